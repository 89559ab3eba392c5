/*
 * Listens to app bar offset changes and fades the Toolbar background alpha between 0 and 255 as
 * the collapsing toolbar crosses its scrim trigger height. onOffsetChanged compares the new
 * collapsed state with the previous one and, only on a transition, cancels the opposite running
 * fade and starts a new one through startAnimatorTo. Each animator field is reset to null by its
 * own end callback.
 */
package com.melvero.flavormakers.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Fades the Toolbar background in when the app bar expands and out when it collapses.
 */
class ExpandedHighlightBehavior(
    private val collapsingToolbar: CollapsingToolbarLayout,
    private val toolbar: Toolbar
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts false, so a first offset that is already collapsed still counts as a transition and
     * fades the background out.
     */
    private var isCollapsed = false
    private var collapsedAnimator: Animator? = null
    private var expandedAnimator: Animator? = null

    /**
     * Animates from the current background alpha, so a reversal mid-fade continues from where the
     * cancelled fade stopped, over the collapsing toolbar's scrim duration.
     */
    fun startAnimatorTo(targetAlpha: Int, onEnd: () -> Unit): ValueAnimator {
        val animator =
            ObjectAnimator.ofInt(toolbar.background.alpha, targetAlpha)
                .setDuration(collapsingToolbar.scrimAnimationDuration)

        animator.addUpdateListener { valueAnimator ->
            toolbar.background.alpha = valueAnimator.animatedValue as Int
        }

        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            }
        )

        animator.start()
        return animator
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val wasCollapsed = isCollapsed
        // Collapsed when the visible height falls below the scrim trigger; e.g. height 300 and
        // offset -200 leave 100, which is collapsed if the trigger is 150.
        isCollapsed = collapsingToolbar.height + verticalOffset <
            collapsingToolbar.scrimVisibleHeightTrigger

        if (wasCollapsed && !isCollapsed) {
            if (collapsedAnimator != null) {
                // Cancelling also ends the animator, so its end callback clears collapsedAnimator.
                collapsedAnimator?.cancel()
            }
            expandedAnimator = startAnimatorTo(255) {
                expandedAnimator = null
            }
        } else if (!wasCollapsed && isCollapsed) {
            if (expandedAnimator != null) {
                expandedAnimator?.cancel()
            }
            collapsedAnimator = startAnimatorTo(0) {
                collapsedAnimator = null
            }
        }
    }
}
