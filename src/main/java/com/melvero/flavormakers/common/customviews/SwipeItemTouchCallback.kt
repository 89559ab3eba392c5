/*
 * ItemTouchHelper callback that supports swiping only: it passes 0 drag directions and onMove
 * always refuses. Swiping is blocked for an item when onSwipeDirs returns true for it. Each draw
 * pass first reports the holder and state to the caller, then lets the default drawing translate
 * the view. A finished swipe hands the holder to onSwiped without the direction.
 */
package com.melvero.flavormakers.common.customviews

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeItemTouchCallback(
    swipeDirs: Int,
    private val onSwiped: (viewHolder: RecyclerView.ViewHolder) -> Unit,
    private val onChildDraw: (viewHolder: RecyclerView.ViewHolder, actionState: Int, isCurrentlyActive: Boolean) -> Unit,
    private val onSwipeDirs: (viewHolder: RecyclerView.ViewHolder) -> Boolean
) : ItemTouchHelper.SimpleCallback(
    0,
    swipeDirs
) {
    /**
     * Read by isItemViewSwipeEnabled; setting it to false stops swipes on every item.
     */
    var canSwipe: Boolean = true

    override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return if (onSwipeDirs.invoke(viewHolder)) {
            0
        } else {
            super.getSwipeDirs(recyclerView, viewHolder)
        }
    }

    override fun isItemViewSwipeEnabled() = canSwipe

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        onChildDraw.invoke(viewHolder, actionState, isCurrentlyActive)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        onSwiped.invoke(viewHolder)
}
