/*
 * When the show animation starts, adds the bar's text view to the anchor and marks the bar as
 * showing; if the anchor is gone it ends the animator instead and changes nothing.
 */
package com.melvero.flavormakers.customviews

import android.animation.Animator
import android.animation.ObjectAnimator

class ShowOnStartListener(private val bar: TextViewBar, private val target: ObjectAnimator) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        val parent = (bar.anchor.get() ?: target.let { target.end() ; null }) ?: return
        // ViewGroup.addView throws for a view that already has a parent, so the view is added only
        // when the anchor does not already hold it.
        if (parent.indexOfChild(bar.view) == -1) {
            parent.addView(bar.view)
        }
        bar.isShowing = true
    }
}
