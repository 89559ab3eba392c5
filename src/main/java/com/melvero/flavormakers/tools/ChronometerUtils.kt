/*
 * Drives a contest clock widget. applyContest hides it unless the state shows a timer, then passes
 * the chronometer to one of three setUp functions, which recolor the background through
 * setShapeColor and show either a live countdown, within 24 hours of the next boundary, or fixed
 * date text. For states 1 and 2 it then attaches a one-shot tick listener calling onTimesUp at the
 * start or end date, but only if setUp left the chronometer counting down.
 */
package com.melvero.flavormakers.tools

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.bindings.goneUnless
import com.melvero.flavormakers.common.extensions.isAfterOrSameDateTime
import com.melvero.flavormakers.databinding.ViewGlowChronometerBinding
import com.melvero.flavormakers.domain.model.Contest
import java.util.Calendar

/**
 * Set the view background with a specific color
 */
fun setShapeColor(view: View, @ColorInt colorInt: Int) {
    val background = view.background
    // Backgrounds of any other drawable type, or no background at all, are left unchanged without
    // error.
    when (background) {
        is ShapeDrawable -> {
            background.paint.color = colorInt
        }
        is GradientDrawable -> {
            background.setColor(colorInt)
        }
        is ColorDrawable -> {
            background.color = colorInt
        }
    }
}

/**
 * It returns the contest index state
 * 1 = PreState, 2 = Started, 3 = Ended
 */
fun ViewGlowChronometerBinding.applyContest(
    contest: Contest,
    onTimesUp: () -> Unit = {},
): Int {
    val showTimer = contest.currentContestState.showTimer
    root.goneUnless(showTimer)
    // A hidden timer leaves the chronometer untouched, yet the resolved state is still returned.
    if (!showTimer) return contest.resolveCurrentContestState() // Early return

    // The binding root must contain a view with id chronometer, otherwise the non-null assertion
    // throws.
    val chronometer: Chronometer = root.findViewById<Chronometer>(R.id.chronometer)!!
    val currentContestState = contest.resolveCurrentContestState()
    var calendar: Calendar? = null
    // Any other value leaves calendar null, so nothing is configured or attached.
    when (currentContestState) {
        1 -> {
            setUpPreState(chronometer, root, contest)
            calendar = contest.startDateToCalendar()
        }
        2 -> {
            setUpStartedState(chronometer, root, contest)
            calendar = contest.endDateToCalendar()
        }
        // No later boundary exists here, so no listener is attached.
        3 -> setUpEndedState(chronometer, root)
    }

    // Must follow the setUp call, because the listener is attached only if setUp started a live
    // countdown.
    calendar?.let { limit ->
        chronometer.notifyWhenChronometerAchieveLimit(
            limit,
        ) { onTimesUp() }
    }

    return currentContestState
}

/**
 * Set the view state for the Competition pre-started state
 */
fun setUpPreState(
    chronometer: Chronometer,
    view: View,
    contest: Contest,
) {
    view.findViewById<View>(R.id.lottie_clock_animation)!!.visibility = View.GONE
    setShapeColor(view,
        ResourcesCompat.getColor(chronometer.resources,
            R.color.competition_clock_pre_state_background,
            null))

    chronometer.setTextColor(chronometer.resources.getColor(R.color.black, null))

    // Within 24 hours a ticking countdown is shown; otherwise the text is fixed and built from the
    // start's month and day.
    if (contest.isGoingToStartIn24Hours()) {
        chronometer.format = chronometer.context.getString(R.string.text_clock_competition_starts_in)
        chronometer.setCountDownBase(contest.startDateInMillis())
        chronometer.start()
    } else {
        // Stopping and clearing the countdown flag keeps ticks from replacing the fixed text and
        // keeps a tick listener from being attached.
        chronometer.stop()
        chronometer.isCountDown = false
        val startDateCal = contest.startDateToCalendar()
        val dateStr = getDateStr(startDateCal, chronometer.context)
        chronometer.text = chronometer.context.getString(
            R.string.text_clock_competition_starts_on,
            dateStr
        )
    }
}

/**
 * Set the view state for the Competition started state
 */
fun setUpStartedState(chronometer: Chronometer, view: View, contest: Contest) {
    setShapeColor(view,
        ResourcesCompat.getColor(chronometer.resources,
            R.color.competition_clock_state_background,
            null))
    chronometer.setTextColor(chronometer.resources.getColor(R.color.white, null))

    if (contest.isGoingToEndIn24Hours()) {
        // The clock animation view is visible only during the last 24 hours before the end.
        view.findViewById<View>(R.id.lottie_clock_animation)!!.visibility = View.VISIBLE
        chronometer.format = chronometer.context.getString(R.string.text_clock_competition_ends_in)
        chronometer.setCountDownBase(contest.finishDateInMillis())

        chronometer.start()
    } else {
        chronometer.stop()
        chronometer.isCountDown = false
        view.findViewById<View>(R.id.lottie_clock_animation)!!.visibility = View.GONE
        val endDateCal = contest.endDateToCalendar()
        val dateStr = getDateStr(endDateCal, chronometer.context)
        chronometer.text = chronometer.context.getString(
            R.string.text_clock_competition_ends_on,
            dateStr
        )
    }
}

/**
 * Set the view state for the Competition ended state
 */
fun setUpEndedState(
    chronometer: Chronometer,
    view: View,
) {
    setShapeColor(view,
        ResourcesCompat.getColor(chronometer.resources,
            R.color.competition_clock_end_state_background,
            null))

    chronometer.setTextColor(chronometer.resources.getColor(R.color.white, null))
    chronometer.stop()
    chronometer.isCountDown = false
    view.findViewById<View>(R.id.lottie_clock_animation)!!.visibility = View.GONE
    chronometer.text = chronometer.context.getString(R.string.text_clock_competition_ended)
}

/**
 * Notify when the chronometer has achieved a specified date/time
 */
fun Chronometer.notifyWhenChronometerAchieveLimit(
    target: Calendar,
    onTimesUp: () -> Unit,
) {
    // When not counting down nothing is attached and onTimesUp never fires.
    if (isCountDown) {
        setOnChronometerTickListener {

            val now = Calendar.getInstance()
            // Ticks arrive about once per second while running, so the callback can lag the target
            // by up to a tick.
            if (now.isAfterOrSameDateTime(target)) {
                // Clearing the listener first makes onTimesUp run once per attachment.
                setOnChronometerTickListener(null)

                onTimesUp()
            }
        }
    }
}

/**
 * Sets a countdown base from a wall-clock time in milliseconds
 */
fun Chronometer.setCountDownBase(milliseconds: Long) {
    isCountDown = true
    // Chronometer counts against SystemClock.elapsedRealtime, so the wall-clock offset is
    // subtracted: with wall time 1,000,000, elapsed time 200,000 and a target of 1,060,000 the
    // base is 260,000, which is 60 seconds ahead, so the display shows one minute left.
    base =
        milliseconds - (System.currentTimeMillis() - SystemClock.elapsedRealtime())
}

/**
 * Resolve the strings from day of month and month of the year
 */
fun getDateStr(cal: Calendar, context: Context): String {
    // Calendar.MONTH is zero-based, matching the JANUARY to DECEMBER constants; each string is
    // formatted with the day of month, and any other value throws.
    val month = cal.get(Calendar.MONTH)
    val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
    return when (month) {
        Calendar.JANUARY -> context.getString(R.string.month_jan, dayOfMonth)
        Calendar.FEBRUARY -> context.getString(R.string.month_feb, dayOfMonth)
        Calendar.MARCH -> context.getString(R.string.month_march, dayOfMonth)
        Calendar.APRIL -> context.getString(R.string.month_april, dayOfMonth)
        Calendar.MAY -> context.getString(R.string.month_may, dayOfMonth)
        Calendar.JUNE -> context.getString(R.string.month_june, dayOfMonth)
        Calendar.JULY -> context.getString(R.string.month_july, dayOfMonth)
        Calendar.AUGUST -> context.getString(R.string.month_august, dayOfMonth)
        Calendar.SEPTEMBER -> context.getString(R.string.month_september, dayOfMonth)
        Calendar.OCTOBER -> context.getString(R.string.month_october, dayOfMonth)
        Calendar.NOVEMBER -> context.getString(R.string.month_november, dayOfMonth)
        Calendar.DECEMBER -> context.getString(R.string.month_december, dayOfMonth)
        else -> throw IllegalArgumentException("Invalid month $month")
    }
}
