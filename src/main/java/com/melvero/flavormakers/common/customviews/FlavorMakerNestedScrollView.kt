/*
 * Vertical scroll view that lets go of gestures that are mostly horizontal. From each ACTION_DOWN
 * it sums the absolute x and y movement over the following moves. While the x sum exceeds the y
 * sum it refuses to intercept, so the child keeps the touch; otherwise it defers to
 * NestedScrollView's own logic.
 */
package com.melvero.flavormakers.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class FlavorMakerNestedScrollView(
    context: Context,
    attrs: AttributeSet
) : NestedScrollView(context, attrs) {

    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var slop: Int = 0

    init {
        slop = ViewConfiguration.get(context).scaledEdgeSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = xDistance
                lastX = event.x
                lastY = event.y

                computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = event.x
                val curY = event.y
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                val xTotal = xDistance
                val yTotal = yDistance
                lastX = curX
                lastY = curY

                // For example, moves of (6,2) then (5,3) sum to 11 against 5, so the child keeps
                // the gesture.
                if (xTotal > yTotal) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
