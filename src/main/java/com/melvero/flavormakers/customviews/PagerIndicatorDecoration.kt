/*
 * Reserves a strip below every item and draws one short stroke per adapter item in it, then
 * redraws the stroke of the first visible item in the active color. The constructor enums pick
 * colors and dp sizes once; getItemOffsets supplies the space and onDrawOver paints into it after
 * the children are drawn. While swiping, the scroll offset of the first visible child becomes an
 * eased progress that shrinks the current stroke from its left and grows the next one, so the
 * highlight appears to slide.
 */
package com.melvero.flavormakers.customviews

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration that draws a page indicator below the RecyclerView's items.
 */
class PagerIndicatorDecoration(
    private val xPosition: IndicatorXPosition = IndicatorXPosition.START,
    selectedColor: IndicatorSelectedColor = IndicatorSelectedColor.WHITE,
    diameter: IndicatorDiameter = IndicatorDiameter.SMALL,
    height: IndicatorHeight = IndicatorHeight.LARGE,
    padding: IndicatorPadding = IndicatorPadding.LARGE
) : RecyclerView.ItemDecoration() {

    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Converts the dp constants below to pixels; e.g. at density 2 the LARGE height of 64 dp
     * becomes 128 px.
     */
    private val dp = Resources.getSystem().displayMetrics.density

    private var colorInactive = when (selectedColor) {
        IndicatorSelectedColor.WHITE -> 0x66FFFFFF.toInt()
        IndicatorSelectedColor.YELLOW -> 0xFFE9ECF3.toInt()
        IndicatorSelectedColor.RED -> 0xFFD8D8D8.toInt()
    }
    private var colorActive = when (selectedColor) {
        IndicatorSelectedColor.WHITE -> 0xFFFFFFFF.toInt()
        IndicatorSelectedColor.YELLOW -> 0xFFFFA500.toInt()
        IndicatorSelectedColor.RED -> 0xFFC30000.toInt()
    }

    private val indicatorHeight = (dp * when (height) {
            IndicatorHeight.SMALL -> 32
            IndicatorHeight.LARGE -> 64
    }).toInt()
    private val indicatorWidth = ((dp * 90).toInt())
    /**
     * Becomes the round-capped stroke width, so each half-dp line renders as a dot of about this
     * diameter.
     */
    private var indicatorStrokeDiameter = dp * when (diameter) {
        IndicatorDiameter.SMALL -> 5
        IndicatorDiameter.LARGE -> 8
    }
    private val indicatorItemWidth = dp * 0.5f
    private val indicatorItemPadding = dp * when (padding) {
        IndicatorPadding.SMALL -> 11
        IndicatorPadding.LARGE -> 17
    }

    private val paint = Paint()

    init {
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = indicatorStrokeDiameter
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition

        outRect.set(0, 0, 0, 0)
        // Each item gets only a bottom inset equal to the indicator height, the strip that
        // onDrawOver draws into.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = indicatorItemWidth * itemCount
        // Gaps are one fewer than items, floored at zero so an empty adapter gives width 0; e.g. 3
        // items with LARGE padding at density 2 give 3 + 68 = 71 px.
        val paddingBetweenItems = 0.coerceAtLeast(itemCount - 1) * indicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = when (xPosition) {
            IndicatorXPosition.CENTER -> (parent.width - indicatorTotalWidth) / 2f
            // START ignores the total width and begins 45 dp from the left, half of the 90 dp
            // indicatorWidth.
            IndicatorXPosition.START -> indicatorWidth / 2f
        }

        // center vertically in the allotted space
        val indicatorPosY = parent.height - indicatorHeight / 2f

        for (i in 0 until itemCount) {
            // Every dot is drawn inactive first; the active one is painted over it afterwards.
            paint.color = colorInactive

            val itemWidth = indicatorItemWidth + indicatorItemPadding
            val start = indicatorStartX + i * itemWidth
            c.drawLine(start, indicatorPosY, start + indicatorItemWidth, indicatorPosY, paint)
        }

        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // -1 means no item is visible, so only the inactive dots are shown.
        if (activePosition == -1) {
            return
        }

        val activeChild = layoutManager?.findViewByPosition(activePosition)
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

        // Progress is the eased fraction of the first visible child scrolled off to the left; e.g.
        // left -270 with width 540 gives 0.5, which the interpolator keeps at 0.5, and 0 means the
        // child is aligned.
        paint.color = colorActive

        val itemWidth = indicatorItemWidth + indicatorItemPadding
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * activePosition
            c.drawLine(highlightStart, indicatorPosY, highlightStart + indicatorItemWidth, indicatorPosY, paint)
        } else {
            var highlightStart = indicatorStartX + activePosition * itemWidth
            // draw the first segment shrinking
            val currentItemLength = indicatorItemWidth * progress
            // The current stroke starts progress of the way along its length, so it shrinks from
            // the left as the swipe advances.
            c.drawLine(highlightStart + currentItemLength, indicatorPosY, highlightStart + indicatorItemWidth, indicatorPosY, paint)
            // draw the second segment growing
            if (activePosition < itemCount - 1) {
                // Only a following item gets the growing stroke; on the last item just the
                // shrinking part is drawn.
                highlightStart += itemWidth
                c.drawLine(highlightStart, indicatorPosY, highlightStart + currentItemLength, indicatorPosY, paint)
            }
        }
    }
}
