/*
 * Reports the first fully visible item while the list scrolls. On each scroll state change, it
 * pushes the leading visible item into the CalendarFacade. Both steps are skipped while the
 * facade's auto scroll is active.
 */
package com.melvero.flavormakers.features.flavorscan.softask

import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.extensions.linearLayoutManager
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade

class SnapScrollListener(
    val calendarFacade: CalendarFacade?,
    val onSettling: () -> Unit,
    val onChanged: (position: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    private var scrollingLeft = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Direction comes from the latest delta, and a dx of 0 counts as not left.
        scrollingLeft = dx < 0
        // With no facade, null != true holds, so positions are still reported.
        if (calendarFacade?.autoScrollIsActive != true) {
            val layoutManager = recyclerView.linearLayoutManager
            layoutManager?.run {
                val position = findFirstCompletelyVisibleItemPosition()
                // A value of -1 means no item is fully visible, so nothing is reported.
                if (position >= 0) {
                    onChanged.invoke(position)
                }
            }
        }
    }

    /**
     * Inform the calendarFacade of our updated [CalendarFacade.currentPosition].
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        calendarFacade?.run {
            if (!autoScrollIsActive) {
                // The leading edge follows the scroll direction: with items 3 to 5 visible, a left
                // scroll picks 3 and any other scroll picks 5.
                val leadingItem: Int? = if (scrollingLeft) {
                    recyclerView.linearLayoutManager?.findFirstVisibleItemPosition()
                } else {
                    recyclerView.linearLayoutManager?.findLastVisibleItemPosition()
                }
                leadingItem?.takeIf { it >= 0 }?.let {
                    setCurrentPosition(it)
                    onSettling.invoke()
                }
            }
        }
    }

}
