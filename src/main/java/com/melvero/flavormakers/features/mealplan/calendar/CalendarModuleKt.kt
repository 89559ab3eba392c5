/*
 * Registers a Koin factory that builds a MutableCalendarFacade from caller parameters, the
 * calendar day-name string arrays, two caches and one more resolved dependency.
 */
@file:JvmName("CalendarModuleKt")

package com.melvero.flavormakers.features.mealplan.calendar

import android.content.Context
import com.melvero.flavormakers.R
import com.melvero.flavormakers.data.source.local.cache.CalendarRangeCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanCache
import java.util.Calendar
import org.koin.dsl.module

internal val calendarModule = module {

    // Callers must supply selectInitialDay and initialDate in this order. Each request creates a
    // new facade instead of sharing one.
    factory<CalendarFacade> { (selectInitialDay: Boolean, initialDate: Calendar) ->
        MutableCalendarFacade(
            selectInitialDay,
            initialDate,
            get<Context>().resources.getStringArray(R.array.flavor_maker_calendar_days),
            get<Context>().resources.getStringArray(R.array.flavor_maker_calendar_days_full),
            get<CalendarRangeCache>(),
            get<MealPlanCache>(),
            get()
        )
    }
}
