/*
 * When the hide animation ends, removes the bar's text view from its anchor and marks the bar as
 * not showing; if the anchor reference is cleared, nothing changes.
 */
package com.melvero.flavormakers.customviews

import android.animation.Animator

class RemoveViewOnEndListener(private val bar: TextViewBar) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val parent = bar.anchor.get() ?: return

        parent.removeView(bar.view)
        bar.isShowing = false
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit


}
