/*
 * Sets a solid color background whose alpha is clamped to 0..255; the default 0 makes it fully
 * transparent.
 */
package com.melvero.flavormakers.extensions

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar

fun Toolbar.setBackgroundAndAlpha(color: Int, alpha: Int = 0) {
    val clampedAlpha = when {
        alpha < 0 -> 0
        alpha > 255 -> 255
        else -> alpha
    }
    background = ColorDrawable(color).apply { this.alpha = clampedAlpha }
}
