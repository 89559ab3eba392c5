/*
 * View helpers for inflating with a theme overlay, fading and sliding views, AppBarLayout scroll
 * flags, snackbar line limits, progress and shape tinting, and a gradient that ends in white.
 */
package com.melvero.flavormakers.common.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.melvero.flavormakers.common.R

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * The clone keeps the original inflater's factories but resolves attributes against the overlay
 * theme; the receiver itself is left unchanged.
 */
fun LayoutInflater.applyTheme(@StyleRes themeRes: Int): LayoutInflater =
    cloneInContext(ContextThemeWrapper(context, themeRes))

/**
 * Fades to the given alpha; onEnd runs once the fade is over.
 */
fun View.animateAlphaTo(alpha: Float, duration: Long, onEnd: () -> Unit = {}) {
    // Cancelling first stops any running fade, and an end action runs only when its animation
    // finishes normally, so a replaced fade's onEnd is skipped.
    animate().cancel()
    animate().alpha(alpha).setDuration(duration).withEndAction(onEnd).start()
}

/**
 * Fades to the alpha [to] while sliding to the vertical offset [from]; onEnd runs once it is over.
 */
fun View.animateAlphaMoving(from: Float, to: Float, duration: Long, onEnd: () -> Unit = {}) {
    animate().cancel()
    // translationY moves to from and alpha to to, both over the same duration.
    animate().translationY(from).alpha(to).setDuration(duration).withEndAction(onEnd).start()
}

/**
 * The left edge of the content, inside the padding.
 */
fun RecyclerView.getPaddedLeft(): Int = paddingLeft

/**
 * The right edge of the content, inside the padding.
 */
fun RecyclerView.getPaddedRight(): Int = width - paddingRight

/**
 * Recolours the view's shape background without touching other views that share it.
 */
fun View.setShapeBackgroundColor(color: Int) {
    (background?.mutate() as? GradientDrawable)?.setColor(color)
}

/**
 * The collapsing behaviour of a child of an [AppBarLayout]; 0 keeps it from scrolling.
 */
fun View.setScrollFlags(flags: Int) {
    (layoutParams as? AppBarLayout.LayoutParams)?.let {
        it.scrollFlags = flags
        // Setting layoutParams back requests a new layout, which applies the changed flags.
        layoutParams = it
    }
}

fun Snackbar.setMaxLines(lines: Int): Snackbar = apply {
    // If the snackbar has no such text view, the call does nothing.
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = lines
}

fun ProgressBar.setColor(color: Int) {
    // Only the indeterminate drawable is tinted.
    indeterminateTintList = ColorStateList.valueOf(color)
}

/**
 * A top-to-bottom gradient from this colour into white.
 */
fun Int.gradient(context: Context): Drawable =
    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(this, ContextCompat.getColor(context, R.color.white)))
