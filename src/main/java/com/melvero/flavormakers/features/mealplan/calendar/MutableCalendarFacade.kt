/*
 * Keeps an eleven-week window of Day rows for a week-paging meal-plan calendar, built around
 * initialDate or today, and exposes selection, range requests and UI actions as LiveData. As the
 * caller reports the visible index through onWeekChanged and setCurrentPosition, five-week blocks
 * are swapped in from buffers prebuilt on the computation dispatcher, and the caller's callbacks
 * are told what was inserted and removed. The shared state is _weeks, presentWeekPosition,
 * currentPos and the two buffers, which must be rebuilt after every shift. Moving past the cached
 * date ranges moves currentRange and posts requestRangeEvent, and resetCalendarPosition brings the
 * window back to today's week.
 */
package com.melvero.flavormakers.features.mealplan.calendar

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.common.extensions.getLastDayOfCurrentWeek
import com.melvero.flavormakers.common.extensions.getLastDayOfNextWeek
import com.melvero.flavormakers.common.extensions.getOneWeekBefore
import com.melvero.flavormakers.common.extensions.getOneWeekLater
import com.melvero.flavormakers.common.extensions.isAfterDate
import com.melvero.flavormakers.common.extensions.isBefore
import com.melvero.flavormakers.common.extensions.isSameOrAfter
import com.melvero.flavormakers.common.extensions.isSameOrBefore
import com.melvero.flavormakers.common.extensions.sameDayAs
import com.melvero.flavormakers.data.source.local.cache.ListCache
import com.melvero.flavormakers.data.source.local.cache.MapCache
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Timer
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MutableCalendarFacade constructor(
    selectCurrentDay: Boolean,
    private val initialDate: Calendar?,
    private val daysOfWeek: Array<String>,
    private val daysOfWeekFullName: Array<String>,
    private val calendarRangeCache: ListCache<Pair<Calendar, Calendar>>,
    mealPlanCache: MapCache<String, MealPlan>,
    private val dispatcherMap: DispatcherMap
) : CalendarFacade, CoroutineScope {

    companion object {
        /**
         * Edge distance that triggers a shift; the window holds THRESHOLD * 5 + 1 = 11 weeks, and
         * shifts use blocks of five.
         */
        private const val THRESHOLD: Int = 2
    }

    private val mealPlanCache: MapCache<String, MealPlan> = mealPlanCache
    /**
     * Built from initialDate through CalendarFacade.getRangeFrom, or
     * CalendarFacade.initialRangeDates when no date was given.
     */
    override var currentRange: Pair<Calendar, Calendar> =
        initialDate?.let(CalendarFacade::getRangeFrom) ?: CalendarFacade.initialRangeDates
    /**
     * With SupervisorJob, one failing launched job does not cancel the facade's other jobs.
     */
    override val coroutineContext: CoroutineContext = dispatcherMap.computation + SupervisorJob()
    /**
     * First day of the week shown before the last position change; calculateNewRange compares
     * against it to tell the direction of movement.
     */
    private var previousWeek: Calendar = Calendar.getInstance().clone() as Calendar
    private val _requestRangeEvent: SingleLiveEvent<Pair<Calendar, Calendar>> = SingleLiveEvent()
    override val requestRangeEvent: LiveData<Pair<Calendar, Calendar>>
        get() = _requestRangeEvent

    private val _updateCalendar: SingleLiveEvent<Int> = SingleLiveEvent()
    override val updateCalendar: LiveData<Int>
        get() = _updateCalendar

    /**
     * Month of the first day (the DAY_OF_WEEK 1 slot) of the week at currentPos.
     */
    override val currentMonth: Int
        get() = weeks[getCurrentPosition()][0].calendar.get(Calendar.MONTH)

    private var _selectedDay: SingleLiveEvent<CalendarFacade.Day> = SingleLiveEvent()
    override val selectedDay: LiveData<CalendarFacade.Day>
        get() = _selectedDay

    private var _actionGoToToday: SingleLiveEvent<Any> = SingleLiveEvent()
    override val actionGoToToday: LiveData<Any>
        get() = _actionGoToToday

    private var _actionDaySelectedByUser: SingleLiveEvent<String> = SingleLiveEvent()
    override val actionDaySelectedByUser: LiveData<String>
        get() = _actionDaySelectedByUser

    /**
     * Visible window; the week at index k is k - presentWeekPosition weeks away from the base
     * date.
     */
    private val _weeks: ArrayList<List<CalendarFacade.Day>> = ArrayList()
    override val weeks: List<List<CalendarFacade.Day>>
        get() = _weeks

    /**
     * Index in _weeks of the week holding the base date; each five-week shift moves it by five and
     * it can leave the 0..10 range.
     */
    private var presentWeekPosition: Int = THRESHOLD + 3
    /**
     * Index the caller last reported as shown, starting on the base week.
     */
    private var currentPos: Int = THRESHOLD + 3

    /**
     * Offsets -5..+5, built once in init and restored by resetCalendar.
     */
    private val initialWeekRange: ArrayList<List<CalendarFacade.Day>> = ArrayList()
    @Volatile
    private var previousWeeksRange: MutableList<List<CalendarFacade.Day>> = ArrayList()
    /**
     * Five weeks just after _weeks, kept up to date the same way.
     */
    @Volatile
    private var nextWeeksRange: MutableList<List<CalendarFacade.Day>> = ArrayList()

    /**
     * While true, onWeekChanged and resetCalendarPosition return without doing anything.
     */
    private var _autoScrollIsActive: Boolean = false
    override val autoScrollIsActive: Boolean
        get() = _autoScrollIsActive

    /**
     * Set on every shift and cleared only by resetWeekAttachedStatus.
     */
    private var _newWeekAttached: Boolean = false
    override val newWeekAttached: Boolean
        get() = _newWeekAttached

    /**
     * The launched jobs use only the dispatcher as context, so they have no parent job and are not
     * children of the facade's SupervisorJob.
     */
    private val timer: Timer = object : Timer, CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = dispatcherMap.computation

        // Waits on the computation dispatcher, then runs onTimeout on the UI dispatcher.
        override fun start(durationInMilliseconds: Long, onTimeout: () -> Unit) {
            launch {
                delay(durationInMilliseconds)
                withContext(dispatcherMap.ui) { onTimeout.invoke() }
            }
        }

        override fun cancel() {
        }
    }

    init {
        // Offsets -5..5 give the 11 initial weeks, with the base week at index 5.
        for (i in -(THRESHOLD + 3)..(THRESHOLD + 3)) {
            initialWeekRange.add(getWeek(i))
        }
        this._weeks.addAll(initialWeekRange)
        // Looks only in the base week for today's day or the day matching initialDate.
        if (selectCurrentDay) {
            var day = if (initialDate == null) {
                _weeks[presentWeekPosition].firstOrNull { it.isToday }
            } else {
                _weeks[presentWeekPosition].firstOrNull { it.calendar.sameDayAs(initialDate) }
            }
            // logEvent is false, so the initial selection is not reported through
            // actionDaySelectedByUser; the selection is applied asynchronously.
            day?.let { toggleSelection(it, false) {} }
        }

        // Set directly rather than posted, so the first range is requested as soon as the facade
        // exists.
        _requestRangeEvent.value = currentRange
        // Fills both buffers so the first shift in either direction has its five weeks ready.
        calculatePreviousWeeks()
        calculateNextWeeks()
    }

    /**
     * Requests a new range when the calendar moves beyond the cached ranges,
     * otherwise switches to the matching cached range.
     */
    fun calculateNewRange(calendar: Calendar) {
        if (currentRange.isInRange(calendar)) {
            return
        }

        // Moving forward past the end of the last cached range: request from this week's first day
        // through getLastDayOfNextWeek.
        if (calendar.isAfterDate(previousWeek)) {
            val lastCacheCalendar = calendarRangeCache.items.lastOrNull()
            if (calendar.isAfterDate(lastCacheCalendar?.second)) {
                currentRange = Pair(calendar, calendar.getLastDayOfNextWeek())
                _requestRangeEvent.postValue(currentRange)
                return
            }
        }

        // Moving backward before the first cached range: request from one week earlier through the
        // end of this week.
        if (calendar.isBefore(previousWeek)) {
            val firstCacheCalendar = calendarRangeCache.items.firstOrNull()
            if (calendar.isBefore(firstCacheCalendar?.first)){
                currentRange = Pair(calendar.getOneWeekBefore(), calendar.getLastDayOfCurrentWeek())
                _requestRangeEvent.postValue(currentRange)
                return
            }
        }


        // Inside the cached span no request is posted; currentRange only switches to a cached
        // pair.
        val firstCalendar = calendarRangeCache.items.firstOrNull()
        if (calendar.isSameOrAfter(firstCalendar?.first)) {
            val lastCalendar = calendarRangeCache.items.lastOrNull()
            if (calendar.isSameOrBefore(lastCalendar?.second)) {
                // A pair matches if it starts on this date or ends on this week's last day; with
                // no match currentRange stays as it is.
                val requestedCalendarRange = calendarRangeCache.items.firstOrNull {
                    it.first.sameDayAs(calendar) || it.second.sameDayAs(
                        calendar.getLastDayOfCurrentWeek()
                    )
                } ?: return
                currentRange = requestedCalendarRange
            }
        }
    }

    /**
     * Offsets run from 11 - presentWeekPosition, one past the last index 10, for five weeks (until
     * is exclusive).
     */
    fun calculateNextWeeks() = launch {
        // Example: presentWeekPosition 5 builds offsets 6..10; after one prepend, 10, it builds
        // 1..5.
        val rangeMin = (THRESHOLD * 5 + 1) - presentWeekPosition
        val rangeMax = (THRESHOLD * 5 + 1) - presentWeekPosition + 5

        val built: MutableList<List<CalendarFacade.Day>> = ArrayList()

        for (it in rangeMin until rangeMax) {
            built.add(getWeek(it))
        }
        nextWeeksRange = built
    }

    /**
     * Builds the five offsets just before index 0: with presentWeekPosition 5 these are -10..-6
     * (inclusive range).
     */
    fun calculatePreviousWeeks() = launch {
        val rangeMin = -(presentWeekPosition + 5)
        val rangeMax = -(presentWeekPosition + 1)

        val built: MutableList<List<CalendarFacade.Day>> = ArrayList()

        for (it in rangeMin..rangeMax) {
            built.add(getWeek(it))
        }
        previousWeeksRange = built
    }

    /**
     * Clears only the range cache; mealPlanCache is left untouched.
     */
    override fun clearCache() {
        calendarRangeCache.clear()
    }

    private fun getCurrentPosition(): Int {
        return currentPos
    }

    /**
     * Returns the index of the first week holding a day on today's date, or -1 when no week does.
     */
    fun getTodayIndex(list: List<List<CalendarFacade.Day>>): Int {
        var day: CalendarFacade.Day?
        list.forEachIndexed { index, calendarList ->
            day = calendarList.firstOrNull { it.calendar.sameDayAs(Calendar.getInstance()) }
            if (day != null) {
                return index
            }
        }

        return -1
    }

    /**
     * Builds the Sunday-to-Saturday week that lies dif weeks from initialDate, or from now when
     * initialDate is null.
     */
    private fun getWeek(dif: Int): List<CalendarFacade.Day> {
        val week: MutableList<CalendarFacade.Day> = ArrayList()
        var first = (initialDate?.clone() as Calendar?) ?: Calendar.getInstance()
        val todayDate = Calendar.getInstance()
        first.add(Calendar.DAY_OF_YEAR, dif * 7)

        // Calendar.DAY_OF_WEEK runs 1..7, so slot i gets the day whose DAY_OF_WEEK is i, matched
        // with daysOfWeek[i - 1].
        val currentDayPosition = first.get(Calendar.DAY_OF_WEEK)

        //Pivot days of week list to match with real day of week.
        for (i in 1..7) {
            var clonedFirst = first.clone() as Calendar
            // Example: if first is a Wednesday (4), i = 1 moves it 3 days back to Sunday and i = 7
            // moves it 3 days forward to Saturday.
            clonedFirst.add(Calendar.DAY_OF_YEAR, i - currentDayPosition)

            val selected = clonedFirst.sameDayAs(_selectedDay.value?.calendar)
            val isToday = todayDate.sameDayAs(clonedFirst)
            // Past means strictly before the current instant and not today, so today itself is
            // never past.
            val isPastDate = isToday.not() && todayDate.time > clonedFirst.time
            val localDay = daysOfWeek[i - 1]
            val localDayFullName = daysOfWeekFullName[i - 1]
            val day = CalendarFacade.Day(
                localDay,
                localDayFullName,
                clonedFirst.get(Calendar.DAY_OF_MONTH),
                clonedFirst,
                selected,
                mealPlanCache[clonedFirst.formatDate()] != null,
                isToday,
                isPastDate
            )

            week.add(day)
        }

        return week
    }

    /**
     * Caller reports the shown index; near either edge five buffered weeks are added on the near
     * side and five are dropped from the far side, so the size stays 11.
     */
    override fun onWeekChanged(
        position: Int,
        onWeekRangeAdded: (isPrepend: Boolean, count: Int) -> Unit,
        onWeekRangeRemoved: (isTail: Boolean, count: Int) -> Unit
    ) {
        if (autoScrollIsActive) return

        // Prepend path: after inserting the five previous weeks the old window sits at 5..15, and
        // indices 11..15, the old last five weeks, are removed.
        if (position < THRESHOLD) {
            _weeks.addAll(0, previousWeeksRange)

            onWeekRangeAdded(true, 5)

            // Checks the list bounds first and throws IndexOutOfBoundsException unless _weeks has
            // at least 15 entries.
            if (11 >= _weeks.size) throw IndexOutOfBoundsException("fromIndex 11 >= size ${_weeks.size}")
            if (15 > _weeks.size) throw IndexOutOfBoundsException("toIndex 15 > size ${_weeks.size}")
            _weeks.filterIndexed { index, _ ->
                index !in (THRESHOLD * 5 + 1)..((THRESHOLD + 1) * 5)
            }.let {
                _weeks.clear()
                _weeks.addAll(it)
            }
            onWeekRangeRemoved(false, 5)

            // Every week moved five places right; for example a caller on index 1 now sees the
            // same week at index 6.
            presentWeekPosition += 5
            setCurrentPosition(getCurrentPosition() + 5)
            _newWeekAttached = true

            calculateNextWeeks()
            calculatePreviousWeeks()
        } else if (position > (THRESHOLD * 4)) {
            _weeks.addAll(nextWeeksRange)

            onWeekRangeAdded(false, 5)

            if (0 >= _weeks.size) throw IndexOutOfBoundsException("fromIndex 0 >= size ${_weeks.size}")
            if (4 > _weeks.size) throw IndexOutOfBoundsException("toIndex 4 > size ${_weeks.size}")
            _weeks.filterIndexed { index, _ ->
                index !in 0..(THRESHOLD * 2)
            }.let {
                _weeks.clear()
                _weeks.addAll(it)
            }
            onWeekRangeRemoved(true, 5)

            // Every week moved five places left, so both stored positions drop by five.
            presentWeekPosition -= 5
            setCurrentPosition(getCurrentPosition() - 5)
            _newWeekAttached = true

            calculateNextWeeks()
            calculatePreviousWeeks()
        }
        logCalendar()
    }

    fun logCalendar() = try {
    } catch (e: Exception) {
        AppLog.e("Weeks", e.message.orEmpty())
    }

    override fun resetWeekAttachedStatus() {
        this._newWeekAttached = false
    }

    /**
     * Blocks further shifts and resets for one second, until the timer clears the flag on the UI
     * dispatcher.
     */
    private fun onAutoScroll() {
        if (_autoScrollIsActive) return

        this._autoScrollIsActive = true
        timer.start(1000) {
            _autoScrollIsActive = false
        }
    }

    /**
     * Returns to the base week. If presentWeekPosition is below 2 or above 9 the initial weeks are
     * restored, otherwise today is selected in place; goToToday is posted in every case except the
     * early return.
     */
    override fun resetCalendarPosition(
        onChanged: () -> Unit,
        onWeekRangeAdded: (isPrepend: Boolean, count: Int) -> Unit,
        onWeekRangeRemoved: (isTail: Boolean, count: Int) -> Unit,
        goToPosition: (position: Int) -> Unit,
        smoothGoToPosition: (position: Int) -> Unit,
        onFinish: () -> Unit
    ) {
        if (autoScrollIsActive) {
            return
        }
        onAutoScroll()

        // Example: after one append from the start presentWeekPosition is 0, so the initial weeks
        // are prepended.
        if (presentWeekPosition < THRESHOLD) {
            resetCalendar(
                true,
                onWeekRangeAdded,
                onWeekRangeRemoved,
                goToPosition,
                smoothGoToPosition,
                onFinish
            )
        } else if (presentWeekPosition > THRESHOLD * 5 - 1) {
            resetCalendar(
                false,
                onWeekRangeAdded,
                onWeekRangeRemoved,
                goToPosition,
                smoothGoToPosition,
                onFinish
            )
        } else {

            // Base week still lies in the middle of _weeks: selects today there and scrolls to it
            // smoothly, with no list changes.
            selectToday(_weeks)
            onChanged.invoke()

            smoothGoToPosition(getTodayIndex(_weeks))

            // currentPos is updated and onFinish runs only after the 200 ms delay.
            timer.start(200) {
                setCurrentPosition(presentWeekPosition)
                onFinish.invoke()
            }
        }

        //call action to go to today.
        _actionGoToToday.postCall()
    }

    /**
     * Replaces the whole window with initialWeekRange, inserting it on one side and removing the
     * old 11 weeks on the other, then resets both positions to 5.
     */
    fun resetCalendar(
        isPrepend: Boolean,
        onWeekRangeAdded: (isPrepend: Boolean, count: Int) -> Unit,
        onWeekRangeRemoved: (isTail: Boolean, count: Int) -> Unit,
        goToPosition: (position: Int) -> Unit,
        smoothGoToPosition: (position: Int) -> Unit,
        onFinish: () -> Unit
    ) {
        //select today in the initial weeks before restoring them.
        selectToday(initialWeekRange)

        if (isPrepend) {
            // Eleven weeks inserted at the front push the old window to indices 11..21, which are
            // removed next.
            _weeks.addAll(0, initialWeekRange)

            onWeekRangeAdded(true, THRESHOLD * 5 + 1)

            // Requires at least 21 entries before removing, otherwise throws
            // IndexOutOfBoundsException.
            if (11 >= _weeks.size) throw IndexOutOfBoundsException("fromIndex 11 >= size ${_weeks.size}")
            if (21 > _weeks.size) throw IndexOutOfBoundsException("toIndex 21 > size ${_weeks.size}")
            _weeks.filterIndexed { index, _ ->
                index !in (THRESHOLD * 5 + 1)..(THRESHOLD * 10 + 1)
            }.let {
                _weeks.clear()
                _weeks.addAll(it)
            }

            onWeekRangeRemoved(false, THRESHOLD * 5 + 1)

            // Jumps to index 10, the restored week next to the side the old window was on; the
            // smooth scroll to today follows after 200 ms.
            goToPosition(THRESHOLD * 5)
        } else {
            // Appended weeks occupy 11..21, and the old window at 0..10 is then removed.
            _weeks.addAll(initialWeekRange)

            onWeekRangeAdded(false, THRESHOLD * 5 + 1)

            if (0 >= _weeks.size) throw IndexOutOfBoundsException("fromIndex 0 >= size ${_weeks.size}")
            if (10 > _weeks.size) throw IndexOutOfBoundsException("toIndex 10 > size ${_weeks.size}")
            _weeks.filterIndexed { index, _ ->
                index !in 0..(THRESHOLD * 5)
            }.let {
                _weeks.clear()
                _weeks.addAll(it)
            }

            onWeekRangeRemoved(true, THRESHOLD * 5 + 1)

            // After the removal the restored weeks start at 0, on the side next to the old window.
            goToPosition(0)
        }

        // setCurrentPosition reads _weeks[currentPos] from the already replaced list when it
        // records previousWeek.
        presentWeekPosition = (THRESHOLD + 3)
        setCurrentPosition(THRESHOLD + 3)

        // getTodayIndex returns -1 when initialDate keeps today outside these weeks.
        timer.start(200) {
            smoothGoToPosition(getTodayIndex(initialWeekRange))
        }

        calculatePreviousWeeks()
        calculateNextWeeks()

        // onFinish runs immediately, before the delayed smooth scroll.
        onFinish.invoke()
        logCalendar()
    }

    /**
     * For any week holding today, sets today as the only selected day in list and posts it as
     * selectedDay.
     */
    fun selectToday(list: List<List<CalendarFacade.Day>>) {
        var day: CalendarFacade.Day?
        list.forEach { calendarList ->
            day = calendarList.firstOrNull { it.calendar.sameDayAs(Calendar.getInstance()) }

            day?.let {
                setSelectionTo(list, day)
                _selectedDay.postValue(day)
            }
        }
    }

    /**
     * Does nothing when the position is unchanged; otherwise records the old week, checks the
     * range in the background and refreshes meal flags.
     */
    override fun setCurrentPosition(currentPosition: Int) {
        if (this.currentPos != currentPosition) {

            if (_weeks.isNotEmpty()) {
                // Read before currentPos is overwritten, so previousWeek is the week being left.
                previousWeek = _weeks[this.currentPos][0].calendar

                // calculateNewRange runs only when the new week borders currentRange or the cached
                // span.
                launch {
                    val actualDate = _weeks[currentPosition][0].calendar
                    if (isValidSequence(actualDate)) {
                        calculateNewRange(actualDate)
                    }
                }
            }

            this.currentPos = currentPosition
            updateMealIndicators()
        }
    }

    /**
     * True when the week starting at selectedDate touches an edge: its previous day equals the end
     * of currentRange or of the last cached pair, or getOneWeekLater of it equals the start of
     * currentRange or of the first cached pair.
     */
    fun isValidSequence(
        selectedDate: Calendar
    ): Boolean {
        val previousCalendar = selectedDate.clone() as Calendar
        previousCalendar.add(Calendar.DAY_OF_YEAR, -1)

        val nextCalendar = selectedDate.getOneWeekLater()
        val firstCacheDate = calendarRangeCache.items.firstOrNull()?.first
        val lastCacheDate = calendarRangeCache.items.lastOrNull()?.second

        return currentRange.first.sameDayAs(nextCalendar) ||
                currentRange.second.sameDayAs(previousCalendar) ||
                firstCacheDate?.sameDayAs(nextCalendar) == true ||
                lastCacheDate?.sameDayAs(previousCalendar) == true
    }

    /**
     * Marks selected only the days that match day's date and clears every other day in list.
     */
    fun setSelectionTo(list: List<List<CalendarFacade.Day>>, day: CalendarFacade.Day?) {
        list.forEach { calendarList ->
            calendarList.forEach {
                it.selected = it.calendar.sameDayAs(day?.calendar)
            }
        }
    }

    /**
     * Runs on the computation dispatcher; a day equal to the current selection is ignored.
     */
    override fun toggleSelection(day: CalendarFacade.Day, logEvent: Boolean, onFinish: () -> Unit) {
        launch {
            if (day == _selectedDay.value) return@launch

            setSelectionTo(_weeks, day)
            // selectedDay is set on the UI dispatcher, and onFinish runs 100 ms later.
            withContext(dispatcherMap.ui) {
                _selectedDay.value = day
                delay(100)
                onFinish.invoke()
            }

            // Buffers and the initial range are updated too, so weeks attached later show the same
            // selection.
            setSelectionTo(previousWeeksRange, day)
            setSelectionTo(nextWeeksRange, day)
            setSelectionTo(initialWeekRange, day)

            // Only user-driven selections emit the formatted date.
            if (logEvent)
                _actionDaySelectedByUser.postValue(day.calendar.formatDate())
        }
    }

    // Refreshes the meal indicators of the current week from mealPlanCache.
    override fun updateMealIndicators() {
        launch {
            // Maps an edge position to the same week's index after a shift, for example 1 to 6 or
            // 9 to 4; otherwise the index is used as is.
            val position = when {
                getCurrentPosition() < THRESHOLD -> getCurrentPosition() + THRESHOLD + 3
                getCurrentPosition() > (THRESHOLD * 4) -> getCurrentPosition() - 5
                else -> getCurrentPosition()
            }

            var atLeastAnyChanged = false

            if (_weeks.isNotEmpty()) {
                _weeks[position].forEach { day ->
                    val mealCount = mealPlanCache[day.calendar.formatDate()]?.meals?.isNotEmpty() == true
                    // Here a day counts as having meals only if its cached plan has a non-empty
                    // meal list, while getWeek checks only for a cache entry.
                    if (day.hasMeals != mealCount) {
                        day.hasMeals = mealCount
                        atLeastAnyChanged = true
                    }
                }

                // The changed index is posted only if at least one flag changed.
                if (atLeastAnyChanged) {
                    _updateCalendar.postValue(position)
                }
            }
        }
    }

    /**
     * True only when a day is selected and currentRange.isInRange accepts its date.
     */
    override fun updateMealsContentStatus(): Boolean = selectedDay.value?.let {
        currentRange.isInRange(it.calendar)
    } == true
}
