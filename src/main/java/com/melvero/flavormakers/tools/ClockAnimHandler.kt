/*
 * Pulses a view's background between two colors forever. execute builds the animator on first use
 * and restarts that same one later, so later calls ignore their view and context; dispose drops
 * listeners, cancels and clears it, so the next execute builds a fresh one.
 */
package com.melvero.flavormakers.tools

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.melvero.flavormakers.R

class ClockAnimHandler {

    private var animator: ValueAnimator? = null

    fun execute(view: View, context: Context) {
        if (animator == null) {
            animator = buildClockStartedAnimation(view, context)
        }

        animator?.start()
    }

    fun buildClockStartedAnimation(
        view: View,
        context: Context,
    ): ValueAnimator {
        val colorOff = context.resources.getColor(R.color.clock_color_off, null)
        val colorOn = context.resources.getColor(R.color.clock_color_on, null)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorOff, colorOn)
        colorAnimation.apply {
            // With reverse repeats, each off-to-on pass takes one second, so a full pulse takes
            // two.
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                setShapeColor(view, animator.animatedValue as Int)
            }
        }

        return colorAnimation
    }

    fun dispose() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }
}
