/*
 * Calendar helpers that format, truncate to midnight, step by days and weeks, and compare dates.
 * The whole-date comparisons pass both sides through removeTime, so the time of day never counts.
 * The DateTime, one-hour and 24-hour checks use raw milliseconds instead. The week helpers all
 * build on getFirstDayOfCurrentWeek, and the relative checks read the system clock at each call.
 */
package com.melvero.flavormakers.common.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Every function here works on a copy, so the receiver is never changed.
 */
private fun Calendar.copy(block: Calendar.() -> Unit = {}): Calendar = (clone() as Calendar).apply(block)

/**
 * Locale.ROOT keeps digits and month names fixed whatever the device language; SimpleDateFormat
 * formats in the default time zone, not the receiver's.
 */
fun Calendar.formatDate(pattern: String = "yyyy-MM-dd"): String = SimpleDateFormat(pattern, Locale.ROOT).format(time)

/**
 * Truncates to midnight at the start of the receiver's day, in the receiver's own time zone.
 */
fun Calendar.removeTime(): Calendar = copy {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Whole days from this date to the other one; negative when the other one is earlier.
 */
fun Calendar.getDaysDifference(other: Calendar): Int =
    Math.round((other.removeTime().timeInMillis - removeTime().timeInMillis).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

fun Calendar.getFirstDayOfCurrentWeek(): Calendar = removeTime().apply {
    // The +7 keeps the value non-negative, since Kotlin's % keeps the sign of the left side. With
    // Monday first (2) and today Sunday (1), (1 - 2 + 7) % 7 = 6, so it steps back six days.
    val offset = (get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
    add(Calendar.DAY_OF_YEAR, -offset)
}

fun Calendar.getLastDayOfCurrentWeek(): Calendar = getFirstDayOfCurrentWeek().apply { add(Calendar.DAY_OF_YEAR, 6) }

fun Calendar.getLastDayOfNextWeek(): Calendar = getFirstDayOfCurrentWeek().apply { add(Calendar.DAY_OF_YEAR, 13) }

fun Calendar.getNextDay(): Calendar = copy { add(Calendar.DAY_OF_YEAR, 1) }

fun Calendar.getOneWeekBefore(): Calendar = copy { add(Calendar.DAY_OF_YEAR, -7) }

fun Calendar.getOneWeekLater(): Calendar = copy { add(Calendar.DAY_OF_YEAR, 7) }

/**
 * Compares year and day-of-year as each calendar reads them in its own time zone; a null never
 * counts as the same day.
 */
fun Calendar.sameDayAs(other: Calendar?): Boolean =
    other != null && get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/**
 * Compares dates only. A missing date counts as passed, so the answer is true.
 */
@JvmName("isAfterDateOf")
fun isAfterDate(date: Calendar, other: Calendar?): Boolean =
    other == null || date.removeTime().after(other.removeTime())

/**
 * This form and the two-argument form both compile to a static method taking two Calendars, which
 * is why the other one carries a separate JVM name.
 */
fun Calendar.isAfterDate(other: Calendar?): Boolean = isAfterDate(this, other)

/**
 * Compares dates only. A missing date counts as not reached, so the answer is true.
 */
fun Calendar.isBefore(other: Calendar?): Boolean = other == null || removeTime().before(other.removeTime())

/**
 * Unlike isBefore, a null date gives false here; the same calendar day gives true.
 */
fun Calendar.isSameOrAfter(other: Calendar?): Boolean = other != null && !removeTime().before(other.removeTime())

fun Calendar.isSameOrBefore(other: Calendar?): Boolean = other != null && !removeTime().after(other.removeTime())

fun Calendar.isAfterOrSameDateTime(other: Calendar): Boolean = timeInMillis >= other.timeInMillis

fun Calendar.isBeforeDateTime(other: Calendar): Boolean = timeInMillis < other.timeInMillis

/**
 * True when this time lies more than an hour in the past.
 */
val Calendar.isBeforeOneHour: Boolean
    get() = timeInMillis < System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)

val Calendar.isToday: Boolean
    get() = sameDayAs(Calendar.getInstance())

val Calendar.isTomorrow: Boolean
    get() = sameDayAs(Calendar.getInstance().getNextDay())

/**
 * True when to comes after from by at most 24 hours.
 */
fun isIn24HoursDifference(from: Calendar, to: Calendar): Boolean =
    (to.timeInMillis - from.timeInMillis) in 0..TimeUnit.HOURS.toMillis(24)

/**
 * The time since this date in its largest whole unit, paired with the [Calendar] field of that
 * unit: (3, HOUR_OF_DAY) is three hours ago. Less than a minute gives seconds (SECOND).
 */
fun Calendar.calculateAge(): Pair<Long, Int> {
    // A time in the future is clamped to zero, so it reports (0, SECOND).
    val millis = (System.currentTimeMillis() - timeInMillis).coerceAtLeast(0)
    val days = TimeUnit.MILLISECONDS.toDays(millis)
    return when {
        // Years and months count as 365 and 30 days: 400 days gives (1, YEAR), 45 days gives (1,
        // MONTH) and 10 days gives (1, WEEK_OF_MONTH).
        days >= 365 -> days / 365 to Calendar.YEAR
        days >= 30 -> days / 30 to Calendar.MONTH
        days >= 7 -> days / 7 to Calendar.WEEK_OF_MONTH
        days >= 1 -> days to Calendar.DAY_OF_YEAR
        // Below a day, 90 minutes gives (1, HOUR_OF_DAY) and 59 minutes gives (59, MINUTE).
        TimeUnit.MILLISECONDS.toHours(millis) >= 1 -> TimeUnit.MILLISECONDS.toHours(millis) to Calendar.HOUR_OF_DAY
        TimeUnit.MILLISECONDS.toMinutes(millis) >= 1 -> TimeUnit.MILLISECONDS.toMinutes(millis) to Calendar.MINUTE
        else -> TimeUnit.MILLISECONDS.toSeconds(millis) to Calendar.SECOND
    }
}

/**
 * Milliseconds as "m:ss", or "h:mm:ss" from one hour on.
 */
fun Long.toStringDuration(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // For 3,725,000 ms: 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so "1:02:05". For
    // 65,000 ms: "1:05".
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return if (hours > 0) {
        String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }
}
