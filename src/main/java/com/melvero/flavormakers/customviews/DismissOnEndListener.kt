/*
 * Animator listener that calls dismiss on its bar when the animation it is attached to ends; its
 * other callbacks do nothing.
 */
package com.melvero.flavormakers.customviews

import android.animation.Animator

class DismissOnEndListener(private val bar: TextViewBar) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) { bar.dismiss() }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
