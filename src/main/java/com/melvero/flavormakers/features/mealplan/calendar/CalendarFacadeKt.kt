/*
 * Checks a date with isSameOrAfter against first and with isSameOrBefore against second; a null
 * date yields false.
 */
@file:JvmName("CalendarFacadeKt")

package com.melvero.flavormakers.features.mealplan.calendar

import com.melvero.flavormakers.common.extensions.isSameOrAfter
import com.melvero.flavormakers.common.extensions.isSameOrBefore
import java.util.Calendar

internal fun Pair<Calendar, Calendar>.isInRange(calendar: Calendar?): Boolean = calendar?.isSameOrAfter(first) ?: false && calendar?.isSameOrBefore(second) ?: false
