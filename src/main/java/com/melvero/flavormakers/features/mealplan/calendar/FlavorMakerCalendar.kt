/*
 * Runs a horizontally paging week calendar with a month header above it. setupViews builds the
 * adapter over the facade and snaps the list one week at a time. Each snap change goes to the
 * facade, which calls back with week ranges added or removed at either end, and those become
 * adapter notifications. animateMonthChange flips a two-child view switcher to the facade's
 * current month. Subclasses supply the binding and the leave action. The accessibility listener
 * added in init stays registered until dispatch is called.
 */
package com.melvero.flavormakers.features.mealplan.calendar

import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.core.view.get
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.IncludeCalendarBinding
import com.melvero.flavormakers.extensions.attachSnapHelper
import kotlin.math.abs

internal abstract class FlavorMakerCalendar(
    private val calendarFacade: CalendarFacade,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) {
    private val months = context?.resources?.getStringArray(R.array.flavor_maker_calendar_months)
    private val accessibilityManager = context
        ?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    private var calendarAdapter: CalendarAdapter? = null
    /**
     * Month index last written into the switcher by animateMonthChange; while null, the facade's
     * current month is treated as the one shown.
     */
    private var displayedMonth: Int? = null
    abstract val calendarBinding: IncludeCalendarBinding
    abstract fun onLeaveCalendar()

    private val accessibilityManagerStateListener =
        AccessibilityManager.AccessibilityStateChangeListener {
            // When accessibility turns on, the fling listener is cleared and the views are
            // rebuilt, so the snap helper created in setupViews can take its place.
            if (it) {
                calendarBinding.rvCalendarDays.onFlingListener = null

                setupViews(context, lifecycleOwner)
            }
        }

    init {
        setupViews(context, lifecycleOwner)

        observeEvents(lifecycleOwner)

        accessibilityManager?.addAccessibilityStateChangeListener(accessibilityManagerStateListener)
    }

    /**
     * Removes the listener registered in init; call it when the calendar is discarded.
     */
    fun dispatch() {
        this.accessibilityManager?.removeAccessibilityStateChangeListener(
            accessibilityManagerStateListener
        )
    }

    private fun observeEvents(lifecycleOwner: LifecycleOwner) {
        // Each emitted value is an adapter position, and only that item is redrawn.
        calendarFacade.updateCalendar.observe(lifecycleOwner) {
            calendarAdapter?.notifyItemChanged(it)
        }
    }

    private fun onWeekRangeAdded(fromStart: Boolean, weekNumber: Int) {
        // Posted so the notification runs after the current scroll or layout pass, because
        // RecyclerView rejects adapter change notifications while it is computing a layout or
        // scrolling.
        calendarBinding.rvCalendarDays.post {
            when {
                // Ranges at the start go in at position 0; all others go in at fixed position 11.
                fromStart -> calendarAdapter?.notifyItemRangeInserted(0, weekNumber)
                else -> calendarAdapter?.notifyItemRangeInserted(11, weekNumber)
            }
        }
    }

    private fun onWeekRangeRemoved(fromStart: Boolean, weekNumber: Int) {
        calendarBinding.rvCalendarDays.post {
            when {
                fromStart -> calendarAdapter?.notifyItemRangeRemoved(0, weekNumber)
                else -> calendarAdapter?.notifyItemRangeRemoved(11, weekNumber)
            }
        }
    }

    private fun setupViews(context: Context?, lifecycleOwner: LifecycleOwner) {

        calendarAdapter = context?.let {
            CalendarAdapter(
                onLeaveCalendar = { onLeaveCalendar() },
                context = context,
                calendarFacade = calendarFacade,
                lifecycleOwner = lifecycleOwner
            )
        }

        calendarBinding.rvCalendarDays.run {
            adapter = calendarAdapter

            // The list starts at position 5 before any snap has happened.
            scrollToPosition(5)

            attachSnapHelper(
                facade = calendarFacade,
                snapHelper = PagerSnapHelper(),
                onSettling = { animateMonthChange() },
                onSnapPositionChanged = { position: Int ->
                    calendarFacade.onWeekChanged(
                        position,
                        { fromStart, weekNumber -> onWeekRangeAdded(fromStart, weekNumber) },
                        { fromStart, weekNumber -> onWeekRangeRemoved(fromStart, weekNumber) }
                    )
                }
            )
        }

        calendarBinding.run {
            ibCalendar.setOnClickListener {
                // The facade decides which of these callbacks fire. Both scroll callbacks are
                // posted so they run after any pending range notifications.
                calendarFacade.resetCalendarPosition(
                    onChanged = { calendarAdapter?.notifyDataSetChanged() },
                    onWeekRangeAdded = { fromStart, weekNumber ->
                        onWeekRangeAdded(
                            fromStart,
                            weekNumber
                        )
                    },
                    onWeekRangeRemoved = { fromStart, weekNumber ->
                        onWeekRangeRemoved(
                            fromStart,
                            weekNumber
                        )
                    },
                    goToPosition = { currentWeek: Int ->
                        rvCalendarDays.post {
                            rvCalendarDays.scrollToPosition(currentWeek)
                        }
                    },
                    smoothGoToPosition = { position: Int ->
                        rvCalendarDays.post {
                            rvCalendarDays.smoothScrollToPosition(position)
                        }
                    },
                    onFinish = { animateMonthChange() }
                )
            }
        }

        animateMonthChange()
    }

    private fun animateMonthChange() {

        // A just-attached week consumes its flag here. Without auto scroll, that settle leaves the
        // header untouched.
        if (calendarFacade.newWeekAttached) {
            calendarFacade.resetWeekAttachedStatus()

            if (!calendarFacade.autoScrollIsActive)
                return
        }

        val currentDisplayedMonth = (calendarBinding.vsCalendarMonth.currentView as TextView).text

        // With no month array (null context), the header is left as it is; currentMonth is used
        // directly as an index into the array.
        val textToDisplay = months?.get(calendarFacade.currentMonth) ?: return

        val lastIndex = months.size - 1

        //the month currently displayed in the calendar
        val oldMonth = displayedMonth ?: calendarFacade.currentMonth

        // With 12 months, a move from 11 to 0 gives a difference of 11 but still counts as
        // adjacent through the wrap case, while a move from 3 to 6 (difference 3) is only shown
        // when auto scroll is active.
        val monthsDiff = abs(oldMonth - calendarFacade.currentMonth)

        // adjacent months, including the wrap between the last and the first month
        val displayedMonthIsValid = when {
            monthsDiff < 2 -> true
            oldMonth == 0 && calendarFacade.currentMonth == lastIndex -> true
            oldMonth == lastIndex && calendarFacade.currentMonth == 0 -> true
            else -> false
        }

        when {
            //on valid displayed month or automatic scroll it's necessary to show right month
            (displayedMonthIsValid || calendarFacade.autoScrollIsActive) &&
                    textToDisplay != currentDisplayedMonth -> {

                // The new text is always written into the child that is about to become visible:
                // child 1 when going forward from child 0, child 0 when going back.
                if (calendarBinding.vsCalendarMonth.displayedChild == 0) {
                    (calendarBinding.vsCalendarMonth.nextView as TextView).text = textToDisplay

                    calendarBinding.vsCalendarMonth.showNext()
                } else {
                    (calendarBinding.vsCalendarMonth[0] as TextView).text = textToDisplay

                    calendarBinding.vsCalendarMonth.showPrevious()
                }

                // Recorded so the next adjacency check compares against the month now shown.
                displayedMonth = calendarFacade.currentMonth
            }
            else -> Unit
        }
    }

    companion object
}
