package com.melvero.flavormakers.common.customviews

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Reserves a band below every item and draws one short line per adapter item there. The first
 * visible item is highlighted, and the highlight slides toward the next item while scrolling.
 */
class PagerIndicatorDecoration(
    private val xPosition: IndicatorXPosition = IndicatorXPosition.START,
    selectedColor: IndicatorSelectedColor = IndicatorSelectedColor.WHITE,
    diameter: IndicatorDiameter = IndicatorDiameter.SMALL,
    height: IndicatorHeight = IndicatorHeight.LARGE,
    padding: IndicatorPadding = IndicatorPadding.LARGE,
) : RecyclerView.ItemDecoration() {

    /*
    This is system value (Resources > Screen). 160 dpi means
    1 dp === 1 pixel (most available screens have high resolution
    so they will be bigger than 1 pixel thats why we need to
    calculate them)
     */
    private val dp : Float = Resources.getSystem().displayMetrics.density

    // set color for unselected dots (not highlighted)
    private var colorInactive: Int = when (selectedColor) {
        // 0x66FFFFFF fits in Int. The other literals exceed Int.MAX_VALUE, so they are Long and
        // need toInt() to wrap into the same ARGB bits.
        IndicatorSelectedColor.WHITE -> 0x66FFFFFF
        IndicatorSelectedColor.YELLOW -> 0xFFE9ECF3.toInt()
        IndicatorSelectedColor.RED -> 0xFFD8D8D8.toInt()
    }

    // set color of current (highlighted) dot
    private var colorActive: Int = when (selectedColor) {
        // All three literals are Long here, so the whole when is converted once below.
        IndicatorSelectedColor.WHITE -> 0xFFFFFFFF
        IndicatorSelectedColor.YELLOW -> 0xFFFFA500
        IndicatorSelectedColor.RED -> 0xFFC30000
    }.toInt()

    private val interpolator = AccelerateDecelerateInterpolator()

    /*
    We are drawing our mIndicator under our parent RecyclerView
    so we need to prevent this by setting height of our indicator.
    Otherwise it will be invisible :)
     */
    val indicatorHeight = (
            (when (height) {
                IndicatorHeight.SMALL -> 32
                IndicatorHeight.LARGE -> 64
            }) * dp).toInt()


    private val indicatorWidth = (90 * dp).toInt()

    private var indicatorStrokeDiameter = (when (diameter) {
        IndicatorDiameter.SMALL -> 5
        IndicatorDiameter.LARGE -> 8
    }) * dp

    /*
    Line width of an indicator item and spacing between indicator items.
     */
    private val indicatorItemWidth = .5f * dp
    /**
     * Example: at density 3, LARGE gives 51px between lines.
     */
    private val indicatorItemPadding = dp * when (padding) {
        IndicatorPadding.SMALL -> 11f
        IndicatorPadding.LARGE -> 17f
    }

    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = indicatorStrokeDiameter
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each item gets this bottom offset, which leaves room to draw the indicator inside the
        // parent.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val totalLength: Int = parent.adapter?.itemCount ?: 0

        // calculate start X position
        val xPos = calculateXPosition(totalLength, parent)
        // Vertical middle of the reserved band. Example: density 2 with LARGE gives a 128px band,
        // so a 1000px parent puts lines at y = 936.
        val centerBottomYPos =  parent.height - (indicatorHeight / 2f)

        drawInactiveIndicators(c, xPos, centerBottomYPos, totalLength)

        // The layout manager must be a LinearLayoutManager or null; any other type makes this cast
        // throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition: Int = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // Inactive lines are already drawn, so with no visible item only the highlight is skipped.
        if (activePosition == RecyclerView.NO_POSITION) {
            return

        } else {
            val activeChild = layoutManager?.findViewByPosition(activePosition)
            val progress : Int = activeChild?.left ?: 0
            val itemWidth : Int = activeChild?.width ?: 0

            // get valid progress/position in proper domain
            val progressValue = progress.toFloat()
            /*
            For list like (1, 2, 3) you also will have to retrieve linear INVERSE function:
            itemScrolled = ( -1 * progress ) / width
             */
            val itemScrolled = (progressValue * (-1)) / itemWidth

            // Eases the fraction so the highlight moves slowly near each end and faster in the
            // middle.
            val value = interpolator.getInterpolation(itemScrolled)

            // Then just calculate highlighted position
            drawHighlights(c, Pair(xPos, centerBottomYPos), activePosition, value, totalLength)
        }
    }

    private fun calculateXPosition(totalLength: Int, parent: RecyclerView): Float {

        // n lines plus n-1 gaps; max keeps an empty adapter from giving a negative gap count.
        val indicatorsLength = totalLength * indicatorItemWidth + (max(0, totalLength - 1) * indicatorItemPadding)
        return when (xPosition) {
            IndicatorXPosition.START -> indicatorWidth.toFloat()
            // CENTER halves the free width to center the row; START halves 90dp, giving a 45dp
            // left margin.
            IndicatorXPosition.CENTER -> parent.width - indicatorsLength
        } * 0.5f
    }

    /** Draw inactive mIndicator items */
    private fun drawInactiveIndicators(c: Canvas, startX: Float, startY: Float, itemCount: Int) {
        // width of item indicator including padding
        val itemWidth = indicatorItemWidth + indicatorItemPadding

        // The paint is shared with the highlight pass, so its color is set before each pass.
        paint.color = colorInactive

        // Draw line for all mIndicator positions
        var start = startX

        if (itemCount > 0) {
            // draw first line
            c.drawLine(start, startY, start + indicatorItemWidth, startY, paint)
            // Each pass draws the line one step to the right of start, then advances start.
            for (i in 1 until itemCount) { // starting from 1 (not 0)
                c.drawLine(start + itemWidth, startY, start + itemWidth + indicatorItemWidth, startY, paint)
                start += itemWidth
            }
        }
    }

    /** Highlight only current point */
    private fun drawHighlights(c: Canvas, position: Pair<Float, Float>, activePosition: Int, offset: Float, itemCount: Int) {
        val startXPos: Float = position.first
        val startYPos: Float = position.second
        paint.color = colorActive

        // width of item indicator including padding
        val itemWidth = indicatorItemWidth + indicatorItemPadding

        // draw that round mIndicator
        if (offset == 0f) {
            // At rest, the active item's whole line is highlighted.
            val start = startXPos + activePosition * itemWidth
            c.drawLine(start, startYPos, start + indicatorItemWidth, startYPos, paint)
        } else {
            // linearOffset = 0..1
            val start = startXPos + activePosition * itemWidth
            // The active line loses its left part as offset grows. Example: at 0.3, its right 70%
            // remains lit and the next line's left 30% lights up.
            c.drawLine(start + indicatorItemWidth * offset, startYPos, start + indicatorItemWidth, startYPos, paint)

            /**
             * While sliding, also draw the beginning of the next item
             */
            if (activePosition < itemCount - 1) {
                val nextStart = start + itemWidth
                c.drawLine(nextStart, startYPos, nextStart + indicatorItemWidth * offset, startYPos, paint)
            }
        }
    }
}
