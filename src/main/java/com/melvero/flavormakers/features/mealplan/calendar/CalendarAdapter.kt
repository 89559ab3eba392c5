/*
 * Renders each week from the facade's weeks list as one RecyclerView row of seven day cells,
 * styled from each Day's today, selected, past and meal flags. Drawables, text sizes, colors and
 * the today label are resolved once from the constructor context and reused on every bind. Tapping
 * a cell asks the facade to toggle that day's selection. Its callback then redraws all rows and
 * runs onLeaveCalendar, which each row's accessibility exit action also calls. The facade's weeks
 * are read at count and bind time, so the facade must update them before the adapter is notified.
 */
package com.melvero.flavormakers.features.mealplan.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.common.extensions.setShapeBackgroundColor
import com.melvero.flavormakers.databinding.IncludeCalendarDayBinding
import com.melvero.flavormakers.databinding.ItemCalendarWeekBinding
import org.koin.core.component.KoinComponent

internal class CalendarAdapter constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val calendarFacade: CalendarFacade,
    context: Context,
    private val onLeaveCalendar: () -> Unit
) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>(), KoinComponent {

    private val _dayBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.selector_calendar_day)
    /**
     * Builds a new drawable from the shared constant state on each access, so each non-today cell
     * gets its own instance and its activated state and bounds are not shared. Yields null if the
     * resource could not be loaded.
     */
    private val dayBackground get() = _dayBackground?.constantState?.newDrawable()
    private val todayBackground = ContextCompat.getDrawable(context, R.drawable.selector_calendar_today)

    /**
     * These dimensions are in pixels, which is why setTextSize uses COMPLEX_UNIT_PX below.
     */
    private val unselectedNumberSize = context.resources.getDimension(R.dimen.text_size_calendar_day_unselected_number_text)
    private val selectedNumberSize = context.resources.getDimension(R.dimen.text_size_calendar_day_selected_number_text)

    private val whiteColor = ContextCompat.getColor(context, R.color.white)
    private val charcoalColor = ContextCompat.getColor(context, R.color.charcoal)
    private val blueyGrayColor: Int = ContextCompat.getColor(context, R.color.bluey_grey)

    private val textToday: String = context.getString(R.string.flavor_maker_calendar_today_text)

    /**
     * One row per week, so the row count equals the number of weeks the facade currently holds.
     */
    override fun getItemCount(): Int = calendarFacade.weeks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(calendarFacade.weeks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCalendarWeekBinding.inflate(parent.layoutInflater, parent, false), lifecycleOwner, calendarFacade)

    /**
     * It is an inner class so it can use the adapter's resolved resources, dayBackground and
     * onLeaveCalendar.
     */
    internal inner class ViewHolder constructor(
        val binding: ItemCalendarWeekBinding,
        lifecycleOwner: LifecycleOwner,
        private val calendarFacade: CalendarFacade
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.lifecycleOwner = lifecycleOwner
            // Adds an accessibility action labelled with the exit string; returning true reports
            // the action as handled.
            ViewCompat.addAccessibilityAction(
                binding.root,
                binding.root.context.getText(R.string.flavor_maker_calendar_accessibility_exit)
            ) { _, _ ->
                onLeaveCalendar.invoke()
                true
            }
        }

        // Expects at least seven days in order, with index 0 filling iDay1. A shorter week throws
        // IndexOutOfBoundsException, and days past the seventh are ignored.
        fun bind(week: List<CalendarFacade.Day>) {
            setupDay(binding.iDay1, week[0])
            setupDay(binding.iDay2, week[1])
            setupDay(binding.iDay3, week[2])
            setupDay(binding.iDay4, week[3])
            setupDay(binding.iDay5, week[4])
            setupDay(binding.iDay6, week[5])
            setupDay(binding.iDay7, week[6])
        }

        // Indicator visibility, colors and number size are set in both branches, so a recycled
        // cell does not keep the previous day's look.
        private fun setupDay(binding: IncludeCalendarDayBinding, day: CalendarFacade.Day) {
            binding.tvCalendarDayNumber.text = day.numberAsString
            binding.flCalendarDayContainer.setOnClickListener {
                // Uses the default toggleAnimate value. The whole data set is refreshed because a
                // selection change can affect cells in other rows.
                calendarFacade.toggleSelection(day) {
                    notifyDataSetChanged()
                    onLeaveCalendar.invoke()
                }
            }

            if (day.isToday) {
                binding.tvCalendarDay.text = textToday
                binding.clCalendarDayContainer.background = todayBackground
            } else {
                binding.tvCalendarDay.text = day.initials
                binding.tvCalendarDay.contentDescription = day.fullName
                binding.clCalendarDayContainer.background = this@CalendarAdapter.dayBackground
            }

            if (day.hasMeals) {
                binding.vCalendarDayMealIndicator.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so cells with and
                // without meals keep the same layout.
                binding.vCalendarDayMealIndicator.visibility = View.INVISIBLE
            }

            // The activated state selects the highlighted state of the selector background.
            binding.clCalendarDayContainer.isActivated = day.selected

            // Selected takes precedence over past: a selected day before today is shown white and
            // large, not grey.
            if (day.selected) {
                binding.tvCalendarDay.setTextColor(whiteColor)
                binding.tvCalendarDayNumber.setTextColor(whiteColor)
                binding.tvCalendarDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedNumberSize)
                binding.vCalendarDayMealIndicator.setShapeBackgroundColor(whiteColor)
            } else {
                binding.tvCalendarDayNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedNumberSize)
                if (day.isBefore) {
                    binding.tvCalendarDay.setTextColor(blueyGrayColor)
                    binding.tvCalendarDayNumber.setTextColor(blueyGrayColor)
                    binding.vCalendarDayMealIndicator.setShapeBackgroundColor(blueyGrayColor)
                } else {
                    binding.tvCalendarDay.setTextColor(charcoalColor)
                    binding.tvCalendarDayNumber.setTextColor(charcoalColor)
                    binding.vCalendarDayMealIndicator.setShapeBackgroundColor(charcoalColor)
                }
            }
        }
    }
}
