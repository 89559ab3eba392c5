/*
 * When its animation starts, ends the given animator at once if the bar's weakly held anchor is
 * gone.
 */
package com.melvero.flavormakers.customviews

import android.animation.Animator
import android.animation.ObjectAnimator

class HideOnStartListener(private val bar: TextViewBar, private val target: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        // target.end() runs only when the anchor reference has been cleared; the block then yields
        // null, so the method returns.
        val parent = (bar.anchor.get() ?: target.let { target.end() ; null }) ?: return
    }
}
