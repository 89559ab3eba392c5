/*
 * Builds the two flavor-detail animators: one fades the spice name once per page, the other blends
 * the background and the toolbar through the spices' colours.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melvero.flavormakers.extensions.setBackgroundAndAlpha

// The spice carousel drives these animators by setting their play time to its scroll offset.

/**
 * The spice name fades out and back in over each [pageWidth] pixels of scrolling.
 */
internal fun createTextAnimator(textView: TextView, pageWidth: Int): ValueAnimator =
    ValueAnimator.ofFloat(1f, 0f, 1f).apply {
        // A zero width is raised to 1. With pageWidth 1000, an offset of 2500 falls halfway
        // through the third cycle, where alpha reaches 0.
        duration = pageWidth.toLong().coerceAtLeast(1)
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { textView.alpha = it.animatedValue as Float }
    }

/**
 * The background runs through the spices' colours across the whole [scrollRange]; the toolbar
 * takes the same colour and keeps its own opacity.
 */
internal fun createBackgroundColorAnimator(
    colors: List<Int>,
    scrollRange: Int,
    background: View,
    toolbar: Toolbar
): ValueAnimator = ValueAnimator.ofInt(*colors.ifEmpty { listOf(0) }.toIntArray()).apply {
    // ArgbEvaluator blends each colour channel separately. An empty colour list falls back to a
    // single value, because ofInt needs at least one.
    setEvaluator(ArgbEvaluator())
    duration = scrollRange.toLong().coerceAtLeast(1)
    addUpdateListener {
        val color = it.animatedValue as Int
        background.setBackgroundColor(color)
        // The toolbar's current background alpha is passed back in, so only its colour changes. A
        // toolbar with no background gets alpha 0.
        toolbar.setBackgroundAndAlpha(color, toolbar.background?.alpha ?: 0)
    }
}
