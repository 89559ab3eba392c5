/*
 * Helpers that attach snapping and swipe handling to a RecyclerView, compute a bell-curve scale
 * from a position, and test where an item view sits in a grid. The position checks read span and
 * item counts through the nullable properties below and return false when that data is missing.
 */
package com.melvero.flavormakers.extensions

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SnapHelper
import com.melvero.flavormakers.common.customviews.SwipeItemTouchCallback
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.tools.SnapScrollListener
import kotlin.math.pow

fun RecyclerView.attachSnapHelper(
    facade: CalendarFacade? = null,
    snapHelper: SnapHelper,
    onSettling: () -> Unit = {},
    onSnapPositionChanged: (Int) -> Unit
) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(SnapScrollListener(facade, onSettling, onSnapPositionChanged))
}

/**
 * Builds the swipe callback, attaches it to view through a new ItemTouchHelper and returns it.
 * direction becomes the allowed swipe directions.
 */
fun createSwipeCallback(
    view: RecyclerView,
    direction: Int,
    background: FrameLayout,
    sideEffect: () -> Unit,
    onSwiped: (viewHolder: RecyclerView.ViewHolder) -> Unit,
    onSwipeDirs: (viewHolder: RecyclerView.ViewHolder) -> Boolean
) = SwipeItemTouchCallback(
    swipeDirs = direction,
    onSwiped = { onSwiped(it) },
    onChildDraw = { viewHolder, actionState, isCurrentlyActive ->
        sideEffect()
        background.visibility = View.VISIBLE
        // 1 is the swipe action state
        if (actionState == 1 && isCurrentlyActive)
            background.y = viewHolder.itemView.top.toFloat()
    },
    onSwipeDirs = onSwipeDirs
).also { ItemTouchHelper(it).attachToRecyclerView(view) }

// 4 is the left swipe direction
fun RecyclerView.createSwipeLeftCallback(
    background: FrameLayout,
    sideEffect: () -> Unit = {},
    onSwipeDirs: (viewHolder: RecyclerView.ViewHolder) -> Boolean = { false },
    onSwiped: (viewHolder: RecyclerView.ViewHolder) -> Unit
) = createSwipeCallback(this, 4, background, sideEffect, onSwiped, onSwipeDirs)

// 8 is the right swipe direction
fun RecyclerView.createSwipeRightCallback(
    background: FrameLayout,
    sideEffect: () -> Unit = {},
    onSwipeDirs: (viewHolder: RecyclerView.ViewHolder) -> Boolean = { false },
    onSwiped: (viewHolder: RecyclerView.ViewHolder) -> Unit
) = createSwipeCallback(this, 8, background, sideEffect, onSwiped, onSwipeDirs)

/**
 * Returns base plus amplitude times exp(-d²/(2σ²)), where d is position minus (left plus half of
 * right). With left 0 and right 400, position 200 gives base + amplitude, and the result falls
 * toward base further away.
 */
fun RecyclerView.getGaussianScale(
    position: Int,
    base: Float,
    amplitude: Float,
    sigma: Double
): Float {
    val pos = position - (left + right / 2.0)
    val gaussianEquation = Math.E.pow(-(pos.pow(2.0)) / (2 * sigma.pow(2.0)))
    return (base + amplitude * gaussianEquation).toFloat()
}

val RecyclerView.linearLayoutManager: LinearLayoutManager?
    get() = layoutManager as? LinearLayoutManager

val RecyclerView.spanCount: Int?
    get() = (layoutManager as? GridLayoutManager)?.spanCount

val RecyclerView.itemCount: Int?
    get() = adapter?.itemCount

/**
 * A null span index never equals 0, so this gives false.
 */
fun View.inFirstSpanOf(parent: RecyclerView): Boolean =
    this in parent.children && spanIndex == 0

/**
 * True for a child in the first grid row: with 3 spans, positions 0 to 2.
 */
fun View.inStartOf(parent: RecyclerView): Boolean {
    val position = parent.getChildLayoutPosition(this)
    val spanCount = parent.spanCount ?: return false
    return this in parent.children && position in 0 until spanCount
}

fun View.inEndOf(parent: RecyclerView): Boolean {
    val position = parent.getChildLayoutPosition(this)
    // A null or zero item count returns false before the modulo.
    val itemCount = parent.itemCount?.takeIf { it > 0 } ?: return false
    val spanCount = parent.spanCount ?: return false

    // The last row holds itemCount % spanCount items, or spanCount when that is 0. With 3 spans,
    // 10 items give 9 until 10 and 9 items give 6 until 9.
    return this in parent.children &&
            position in (itemCount - ((itemCount % spanCount).takeIf { it != 0 } ?: spanCount)) until itemCount
}

val View.spanIndex: Int?
    get() = (layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex

fun View.inLastSpanOf(parent: RecyclerView): Boolean {
    val spanIndex = this.spanIndex ?: return false
    val spanCount = parent.spanCount ?: return false
    return this in parent.children && spanIndex == spanCount - 1
}
