/*
 * Declares the contract between the calendar UI and its state holder. It exposes LiveData for the
 * selected day, navigation and range events, plus the weeks the adapter renders. Callers drive it
 * with scroll and position callbacks and toggle selection on it. The companion computes the date
 * window around a given week. Day carries one cell's display data; its selected and hasMeals flags
 * are mutable so they can change in place.
 */
package com.melvero.flavormakers.features.mealplan.calendar

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.common.extensions.getFirstDayOfCurrentWeek
import java.text.DecimalFormat
import java.util.Calendar

interface CalendarFacade {

    companion object {
        /**
         * Starts from the first day of the given date's week. The window runs from 14 days before
         * that day to 20 days after it, so 35 days (five weeks) in all. Each end is cloned so the
         * two results can be changed independently.
         */
        fun getRangeFrom(calendar: Calendar): Pair<Calendar, Calendar> = (calendar.getFirstDayOfCurrentWeek().let { currentWeek ->
            (currentWeek.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -14) } to (currentWeek.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 20) }
        })

        /**
         * Recomputed from the current time on every access.
         */
        val initialRangeDates: Pair<Calendar, Calendar>
            get() = getRangeFrom(Calendar.getInstance())
    }

    class Day constructor(
        val initials: String,
        val fullName: String,
        val number: Int,
        val calendar: Calendar,
        var selected: Boolean,
        var hasMeals: Boolean,
        val isToday: Boolean,
        val isBefore: Boolean
    ) {
        /**
         * Pads to at least two digits: 7 gives "07" and 12 gives "12".
         */
        fun getIntAsTwoDigitString(int: Int): String = DecimalFormat("00").format(int)

        val numberAsString: String
            get() = getIntAsTwoDigitString(number)
    }

    val selectedDay: LiveData<Day>
    val actionGoToToday: LiveData<Any>
    val actionDaySelectedByUser: LiveData<String>
    val requestRangeEvent: LiveData<Pair<Calendar, Calendar>>
    val updateCalendar: LiveData<Int>

    val autoScrollIsActive: Boolean
    val currentMonth: Int
    val currentRange: Pair<Calendar, Calendar>
    val weeks: List<List<Day>>
    val newWeekAttached: Boolean

    fun resetCalendarPosition(
        onChanged: () -> Unit,
        onWeekRangeAdded: (isPrepend: Boolean, count: Int) -> Unit,
        onWeekRangeRemoved: (isTail: Boolean, count: Int) -> Unit,
        goToPosition: (position: Int) -> Unit,
        smoothGoToPosition: (position: Int) -> Unit,
        onFinish: () -> Unit
    )

    fun onWeekChanged(position: Int, onScrollStart: (active: Boolean, resetRangeTo: Int) -> Unit, onScrollEnd: (active: Boolean, resetRangeTo: Int) -> Unit)
    fun clearCache()
    fun setCurrentPosition(currentPosition: Int)

    fun toggleSelection(day: Day, toggleAnimate: Boolean = true, callback: () -> Unit)
    fun updateMealIndicators()
    fun updateMealsContentStatus(): Boolean
    fun resetWeekAttachedStatus()
}
