/*
 * Tracks horizontal scrolling of a RecyclerView that has a linear layout manager. onScrolled
 * records the direction and reports the first fully visible item while scrolling. Each scroll
 * state change pushes the leading visible item to the calendar facade and then runs onSettling:
 * the first visible item when moving left, otherwise the last.
 */
package com.melvero.flavormakers.tools

import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.extensions.linearLayoutManager
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade

class SnapScrollListener(
    private val calendarFacade: CalendarFacade?,
    private val onSettling: () -> Unit,
    val onChanged: (position: Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    private var scrollingLeft = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Proceeds when the facade is null, when autoScrollIsActive is null, or when it is false;
        // only a true value skips the update.
        if (calendarFacade?.autoScrollIsActive?.not() != false) {
            val currentPosition = recyclerView.linearLayoutManager?.let {

                if (scrollingLeft) {
                    it.findFirstVisibleItemPosition()
                } else {
                    it.findLastVisibleItemPosition()
                }
            }

            if (currentPosition?.let { it >= 0 } == true) {
                calendarFacade?.setCurrentPosition(currentPosition)
                onSettling()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollingLeft = dx < 0

        if (calendarFacade?.autoScrollIsActive?.not() != false) {
            recyclerView.linearLayoutManager?.findFirstCompletelyVisibleItemPosition()?.let { first ->
                if (first >= 0) onChanged(first)
            }
        }
    }
}
