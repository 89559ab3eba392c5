/*
 * Draws an oval filled with one colour through ShapeDrawable, then white text centred on it, sized
 * from the bounds at draw time. The Builder holds size and boldness, and buildRound reads them
 * once into the drawable.
 */
package com.melvero.flavormakers.customviews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

/**
 * A filled circle with a short text centred on it, such as a user's initial.
 */
class TextDrawable private constructor(builder: Builder, private val text: String, color: Int) : ShapeDrawable(OvalShape()) {

    /**
     * The default of -1 means no intrinsic size, so the drawable fills whatever bounds its host
     * gives it.
     */
    private val width = builder.width
    private val height = builder.height
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = if (builder.isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    init {
        // paint belongs to ShapeDrawable, so this colour fills the oval.
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = bounds
        // Half the shorter side: bounds of 96 by 64 give 32-pixel text.
        textPaint.textSize = minOf(bounds.width(), bounds.height()) / 2f
        // ascent is negative and descent positive. With ascent -36 and descent 10, the baseline
        // sits 13 below the centre, which centres the glyphs vertically.
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    /**
     * Size and style first (between beginConfig and endConfig), then the shape.
     */
    class Builder internal constructor() {
        internal var width = -1
        internal var height = -1
        internal var isBold = false

        fun beginConfig() = this

        fun width(width: Int) = apply { this.width = width }

        fun height(height: Int) = apply { this.height = height }

        fun bold() = apply { isBold = true }

        fun endConfig() = this

        fun buildRound(text: String, color: Int) = TextDrawable(this, text, color)
    }

    companion object {
        fun builder() = Builder()
    }
}
