/*
 * Fades the toolbar background in and out as an AppBarLayout scrolls. onOffsetChanged tracks
 * whether the bar is collapsed and starts an alpha animation only when that state flips: to 0 when
 * collapsing, to 255 when expanding. Each start cancels the opposite animator first, and each
 * animation begins from the current alpha, so a reversal mid-fade carries on from where it
 * stopped.
 */
package com.melvero.flavormakers.common.customviews

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class ExpandedHighlightBehavior(
    val collapsingToolbar: CollapsingToolbarLayout,
    val toolbar: Toolbar
) : AppBarLayout.OnOffsetChangedListener {
    private var isCollapsed = false
    private var expandedAnimator: Animator? = null
    private var collapsedAnimator: Animator? = null

    private fun onCollapsed() {
        expandedAnimator?.cancel()
        collapsedAnimator = startAnimatorTo(0) { collapsedAnimator = null }
    }

    private fun onExpanded() {
        collapsedAnimator?.cancel()
        expandedAnimator = startAnimatorTo(255) { expandedAnimator = null }
    }

    override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
        val oldCollapsed = isCollapsed
        // The bar counts as collapsed when its still visible height drops below the scrim trigger.
        // For example, height 300, trigger 150 and offset -200 give 100 < 150, so it is collapsed.
        isCollapsed = verticalOffset + collapsingToolbar.height < collapsingToolbar.scrimVisibleHeightTrigger

        if (oldCollapsed && !isCollapsed) {
            onExpanded()
        } else if (!oldCollapsed && isCollapsed) {
            onCollapsed()
        }
    }

    /**
     * The duration follows the scrim animation, and onEnd clears the stored animator reference
     * when the animation finishes.
     */
    private fun startAnimatorTo(to: Int, onEnd: () -> Unit) =
        ValueAnimator.ofInt(toolbar.background.alpha, to)
            .setDuration(collapsingToolbar.scrimAnimationDuration)
            .apply {
                addUpdateListener {
                    toolbar.background.alpha = it.animatedValue as Int
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator) = onEnd.invoke()
                    override fun onAnimationRepeat(animator: Animator) = Unit
                    override fun onAnimationCancel(animator: Animator) = Unit
                    override fun onAnimationStart(animator: Animator) = Unit
                })
                start()
            }
}
