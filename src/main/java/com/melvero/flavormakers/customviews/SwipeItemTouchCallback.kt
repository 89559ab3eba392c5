/*
 * Wraps ItemTouchHelper swipe handling in lambdas. Dragging is off: zero drag flags are passed,
 * and onMove always returns false. Swipes in the directions given at construction go to onSwiped,
 * and every draw pass reports the holder and state to onChildDraw before the default drawing runs.
 */
package com.melvero.flavormakers.customviews

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeItemTouchCallback(
    swipeFlags: Int,
    val onSwiped: (RecyclerView.ViewHolder) -> Unit,
    val onChildDraw: (viewHolder: RecyclerView.ViewHolder?, actionState: Int, isCurrentlyActive: Boolean) -> Unit,
    val onSwipeDirs: (viewHolder: RecyclerView.ViewHolder) -> Boolean
) : ItemTouchHelper.SimpleCallback(0, swipeFlags) {
    var canSwipe: Boolean = true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = onSwiped.invoke(viewHolder)

    /**
     * A row can be swiped only when canSwipe is true and onSwipeDirs returns false for its holder;
     * returning 0 blocks swiping for that row alone.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (canSwipe && !onSwipeDirs.invoke(viewHolder)) super.getSwipeDirs(recyclerView, viewHolder) else 0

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
}
