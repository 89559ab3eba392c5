/*
 * Keeps meal plans in an in-memory map keyed by formatted date, fetches and changes them through
 * the remote source with the user's access token, and mirrors them to local storage only for dates
 * inside the initial range. Remote results pass through saveMealPlan, which updates the cache,
 * stores unknown recipes and writes the local row. Removals go through deleteSavedMealPlan and
 * removeMealFromSavedMealPlan, which apply the same range rule. syncInitialRange has to run first,
 * because until then no local write or delete happens. A second cache lists the fetched ranges so
 * getMealPlansBy can skip repeat fetches.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.common.extensions.getNextDay
import com.melvero.flavormakers.common.extensions.getOneWeekLater
import com.melvero.flavormakers.common.extensions.isAfterDate
import com.melvero.flavormakers.common.extensions.sameDayAs
import com.melvero.flavormakers.data.source.local.MealPlanLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.ListCache
import com.melvero.flavormakers.data.source.local.cache.MapCache
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.MealPlan
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.toCalendar
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.calendar.isInRange
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MealPlanRepository(
    private val authenticationRepository: IAuthenticationRepository,
    private val localDataSource: MealPlanLocalDataSource,
    private val remoteDataSource: MealPlanRemoteDataSource,
    private val recipeRepository: IRecipeRepository,
    private val mealPlanCache: MapCache<String, MealPlan>,
    private val calendarRangeCache: ListCache<Pair<Calendar, Calendar>>,
    dispatcherMap: DispatcherMap
) : IMealPlanRepository, CoroutineScope {

    /**
     * Stays null until syncInitialRange sets it, and every range check below treats null as out of
     * range, so only the in-memory cache changes before that call.
     */
    private var initialRange: Pair<Calendar, Calendar>? = null
    /**
     * Tasks started from this scope, such as the load in init, run on the io dispatcher, and the
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    override val coroutineContext: CoroutineContext = dispatcherMap.io + SupervisorJob()

    init {
        // Fill the in-memory cache with the meal plans stored locally
        launch {
            // This load runs at the same time as callers, so reads made just after construction
            // may still find an empty cache. A null result leaves the cache unchanged.
            localDataSource.getAllMealPlans()?.forEach { mealPlanCache[it.date] = it }
        }
    }

    override suspend fun addToMealPlan(
        plannedMeals: List<PlannedMeal>,
        onComplete: suspend () -> Unit
    ) {
        // A null remote result caches nothing, but onComplete still runs.
        remoteDataSource.addToMealPlan(
            authenticationRepository.getAccessToken(),
            plannedMeals
        )?.forEach { saveMealPlan(it) }
        onComplete.invoke()
    }

    override suspend fun autofillDay(
        day: CalendarFacade.Day,
        onComplete: suspend () -> Unit
    ) {
        remoteDataSource.autofillDay(
            authenticationRepository.getAccessToken(),
            day.calendar.formatDate()
        )?.let { saveMealPlan(it) }
        onComplete.invoke()
    }

    override suspend fun autofillNextSevenDays(
        day: CalendarFacade.Day,
        onComplete: suspend () -> Unit
    ) {
        // The start date is the day after the selected day, so the selected day itself is not sent
        // as the start of the range.
        remoteDataSource.autofillNextSevenDays(
            authenticationRepository.getAccessToken(),
            day.calendar.getNextDay().formatDate(),
            day.calendar.getOneWeekLater().formatDate()
        )?.forEach { saveMealPlan(it) }
        onComplete.invoke()
    }

    override suspend fun clear() {
        // initialRange is kept, so later saves inside it are still written locally.
        calendarRangeCache.clear()
        mealPlanCache.clear()
        localDataSource.deleteAll()
    }

    /**
     * The cache entry is always removed. The local row is deleted only when the day lies inside
     * initialRange.
     */
    private suspend fun deleteSavedMealPlan(day: Calendar) {
        val date = day.formatDate()
        mealPlanCache.minusAssign(date)
        initialRange?.let { range ->
            if (range.isInRange(day)) {
                localDataSource.deleteBy(date)
            }
        }
    }

    private suspend fun deleteSavedMealPlansOn(range: Pair<Calendar, Calendar>) {
        // The clone is needed because add changes the calendar in place. Without it the caller's
        // range start, which may also be held in calendarRangeCache, would move. The walk includes
        // both ends, so a range from the 1st to the 3rd clears three days.
        val day = range.first.clone() as Calendar
        while (!day.isAfterDate(range.second)) {
            deleteSavedMealPlan(day)
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
    }

    /**
     * Reads only the cache and never calls the remote source.
     */
    override suspend fun getMealPlanBy(date: String) = mealPlanCache[date]

    override suspend fun getMealPlansBy(
        range: Pair<Calendar, Calendar>,
        initialSync: Boolean,
        onComplete: suspend () -> Unit
    ) {
        // When no user is logged in, nothing is fetched and the range is not recorded.
        if (!authenticationRepository.userIsLoggedIn()) {
            onComplete.invoke()
            return
        }
        // Ranges already fetched are skipped unless this is the initial sync
        if ((initialSync || calendarRangeCache.items.firstOrNull {
                it.first.sameDayAs(range.first)
            } == null)) {
            // Meals whose recipeEnabled is false or null are dropped. Only after a non-null fetch
            // is the whole range cleared before saving, so days the remote no longer returns also
            // vanish locally.
            remoteDataSource.fetchMealPlan(
                authenticationRepository.getAccessToken(),
                range.first.formatDate(),
                range.second.formatDate()
            )?.map { mealPlan ->
                mealPlan.copy(
                    meals = mealPlan.meals?.filter { meal ->
                        meal.recipeEnabled == true
                    }
                )
            }?.also { mealPlans ->
                deleteSavedMealPlansOn(range)
                mealPlans.forEach { saveMealPlan(it) }
            }
        }
        when {
            // After a non-initial call the range is appended whether it was fetched or skipped.
            !initialSync -> calendarRangeCache += listOf(range.first to range.second)
            // On an initial sync the list is reset to this range only when its start lies in
            // initialRange. Otherwise it is left as is.
            initialRange?.isInRange(range.first) == true -> {
                calendarRangeCache.clear()
                calendarRangeCache += listOf(range.first to range.second)
            }
        }
        onComplete.invoke()
    }

    override suspend fun getMealsBy(
        recipe: Recipe,
        day: CalendarFacade.Day
    ) = getMealsBy(day)?.filter { it.recipe.id == recipe.id }

    override suspend fun removeMealFromMealPlan(
        date: String,
        remoteId: String,
        onComplete: suspend () -> Unit
    ) {
        // The remote result is not checked, so the local removal happens regardless.
        remoteDataSource.removeMealFromMealPlan(
            authenticationRepository.getAccessToken(),
            remoteId
        )
        removeMealFromSavedMealPlan(date, remoteId)
        onComplete.invoke()
    }

    private suspend fun removeMealFromSavedMealPlan(date: String, remoteId: String) {
        // Returns quietly when no plan is cached for the date.
        val mealPlan = mealPlanCache[date] ?: return
        // Changes the cached object in place, so any other holder of this MealPlan sees the
        // shorter list.
        mealPlan.meals = mealPlan.meals?.filterNot { it.remoteId == remoteId }
        // When the last meal is removed, the entry leaves the cache and null is passed to
        // updateBy. A plan whose meals list is null is kept as it is.
        val savedPlan = when {
            mealPlan.meals?.isEmpty() == true -> {
                mealPlanCache.minusAssign(date)
                null
            }
            else -> mealPlan
        }
        if (initialRange?.isInRange(date.toCalendar()) == true) {
            localDataSource.updateBy(
                date,
                savedPlan,
                authenticationRepository.getCurrentUserId()
            )
        }
    }

    private suspend fun saveMealPlan(mealPlan: MealPlan) {
        mealPlanCache[mealPlan.date] = mealPlan
        // Only meal plans inside the initial range are persisted locally
        if (initialRange?.isInRange(mealPlan.date.toCalendar()) == true) {
            val userId = authenticationRepository.getCurrentUserId()
            // Each recipe is saved only if the recipe repository does not already have it, before
            // the plan itself is written locally.
            mealPlan.meals?.forEach { meal ->
                if (recipeRepository.getBy(meal.recipe.id) == null) {
                    recipeRepository.save(meal.recipe)
                }
            }
            localDataSource.update(mealPlan, userId)
        }
    }

    override suspend fun syncInitialRange(
        initialSync: Boolean,
        onComplete: suspend () -> Unit
    ) {
        // initialRange is set before the fetch, so plans saved during that fetch are persisted
        // locally.
        val range = CalendarFacade.initialRangeDates
        initialRange = range
        getMealPlansBy(range, initialSync, onComplete)
    }

    override suspend fun updateMeal(
        remoteId: String,
        originalDate: String,
        newDate: String,
        type: MealType,
        onComplete: suspend () -> Unit
    ) {
        // A null response returns early without invoking onComplete.
        val mealPlan = remoteDataSource.updateMeal(
            authenticationRepository.getAccessToken(),
            remoteId,
            newDate,
            type
        ) ?: return
        // Only the first meal of the response is used. With no meal, the method returns before any
        // cache change and without invoking onComplete.
        val meal = mealPlan.meals?.firstOrNull() ?: return
        // The meal is removed from its original date first, so if both dates are the same it is
        // taken out and then added back.
        removeMealFromSavedMealPlan(originalDate, remoteId)
        (mealPlanCache[newDate]?.run {
            meals = meals?.toMutableList()?.apply { add(meal) }
            this
        } ?: mealPlan).also { mealPlanToSave ->
            mealPlanCache[newDate] = mealPlanToSave
            if (initialRange?.isInRange(newDate.toCalendar()) == true) {
                localDataSource.save(mealPlanToSave, authenticationRepository.getCurrentUserId())
            }
        }
        onComplete.invoke()
    }

    /**
     * Builds the key with formatDate, the same form used for the keys stored in the cache.
     */
    suspend fun getMealsBy(day: CalendarFacade.Day) = mealPlanCache[day.calendar.formatDate()]?.meals
}
