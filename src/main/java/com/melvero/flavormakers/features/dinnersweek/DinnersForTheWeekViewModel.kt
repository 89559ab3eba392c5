/*
 * Shows a week of dinner recommendations that the user can change one at a time or add to the meal
 * plan together. The constructor's DinnersForTheWeek is published through recommendations, and the
 * facades drive the screen. A reload event from DinnersForTheWeekFacade fetches a new recipe into
 * the Dinner it names. A close event from the shopping-list dialog starts the add-all request.
 * Progress and error states go back out through DinnersForTheWeekFacade. The two observers
 * registered in init stay attached until onCleared removes them.
 */
package com.melvero.flavormakers.features.dinnersweek

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterValue
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import com.melvero.flavormakers.domain.model.PlannedMeal
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IRecommendationRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogFacade
import com.melvero.flavormakers.navigation.NavigationMediator
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import java.util.Calendar
import kotlinx.coroutines.withContext

class DinnersForTheWeekViewModel(
    private val dinnersForTheWeek: DinnersForTheWeek,
    private val recommendationRepository: IRecommendationRepository,
    private val mealPlanRepository: IMealPlanRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val syncStateFacade: SyncStateFacade,
    private val dinnersForTheWeekFacade: DinnersForTheWeekFacade,
    private val mealPlanShoppingListDialogFacade: MealPlanShoppingListDialogFacade,
    private val navigation: DinnersForTheWeekNavigation,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    private val navigationMediator: NavigationMediator,
    private val mealPlanFacade: MealPlanFacade,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * Holds the same DinnersForTheWeek instance for its whole life; a reload assigns it again so
     * observers are notified even though the reference is unchanged.
     */
    private val _recommendations = MutableLiveData<DinnersForTheWeek>()
    val recommendations: LiveData<DinnersForTheWeek> get() = _recommendations

    /**
     * Kept in a field so onCleared can pass this exact instance to removeObserver.
     */
    private val reloadRecipeObserver: Observer<Dinner> =
        Observer { dinner -> reloadRecommendation(dinner) }

    /**
     * Fires on every actionClose emission, whatever the value, and starts the add-all request.
     */
    private val addAllActionObserver: Observer<Any> = Observer { addAllAction() }

    val addAllProgressButtonBehavior: ProgressButtonBehavior =
        AddAllProgressButtonBehavior(this)

    init {
        _recommendations.value = dinnersForTheWeek
        // observeForever is not tied to a lifecycle, so these registrations last until onCleared
        // undoes them.
        dinnersForTheWeekFacade.actionReload.observeForever(reloadRecipeObserver)
        mealPlanShoppingListDialogFacade.actionClose.observeForever(addAllActionObserver)
    }

    val onGenericError: LiveData<Any>
        get() = dinnersForTheWeekFacade.actionOnGenericError

    val onNetworkError: LiveData<Any>
        get() = dinnersForTheWeekFacade.actionOnNetworkError

    val onNoContentError: LiveData<Any>
        get() = dinnersForTheWeekFacade.noContentException

    val isAddingAll: LiveData<Boolean>
        get() = dinnersForTheWeekFacade.actionAddingAll

    fun handleBackNavigation() {
        // While the add-all progress is showing, back is ignored, so the screen is not popped in
        // the middle of the request.
        if (addAllProgressButtonBehavior.progressIsVisible.value == true) return
        navigation.popBackStack()
    }

    fun onAddAllClicked() {
        // The first time, the shopping-list dialog is shown instead. Its close event reaches
        // addAllActionObserver, which then runs the add; later clicks add straight away.
        if (!preferenceRepository.mealPlanPreferenceShoppingListAsked) {
            navigation.navigateToMealPlanShoppingListDialog(ParameterValue.DINNERS4WEEK.toString())
        } else {
            addAllAction()
        }
    }

    fun handleError(cause: Cause) {
        // Only NO_INTERNET and NO_CONTENT have their own events; every other Cause becomes a
        // generic error.
        when (cause) {
            Cause.NO_INTERNET -> dinnersForTheWeekFacade.onNetworkError()
            Cause.NO_CONTENT -> dinnersForTheWeekFacade.noContentException()
            else -> dinnersForTheWeekFacade.onGenericError()
        }
    }

    private fun reloadRecommendation(dinner: Dinner) {
        // The reloading flag is turned on inside the request and turned off on both the success
        // path and the error path.
        performRequestSafely(
            onSuccess = {
                dinnersForTheWeekFacade.onReloading(false)
                _recommendations.value = dinnersForTheWeek
            },
            onError = {
                dinnersForTheWeekFacade.onReloading(false)
                handleError(it)
            }
        ) {
            dinnersForTheWeekFacade.onReloading(true)
            // Replaces the recipe on the Dinner it was given. onSuccess then republishes the whole
            // week so the change is shown.
            dinner.recipe = recommendationRepository.fetch()
        }
    }

    private fun addAllAction() {
        dinnersForTheWeekFacade.onAddingAll(true)

        // Only flagged dinners are sent, so with 7 dinners and 3 flagged, 3 PlannedMeals are
        // built. If recommendations has no value, this is null and addToMealPlan is not called.
        val recommendationsAdded = recommendations.value?.dinners?.filter {
            it.shouldAddToMealPlan
        }

        syncStateFacade.makeRequest(request = { request ->
            recommendationsAdded?.let { dinners ->
                mealPlanRepository.addToMealPlan(
                    dinners.map {
                        // Each dinner becomes a dinner-type meal on its own date, formatted by
                        // formatDate.
                        PlannedMeal(
                            date = it.date.formatDate(),
                            recipeId = it.recipe.id,
                            mealType = MealType.MEAL_TYPE_DINNER.toString()
                        )
                    },
                    request
                )
            }
        }, onError = {
            dinnersForTheWeekFacade.onAddingAll(false)
            handleError(it)
        }) {

            // The count is null when recommendationsAdded is null.
            val params: MutableList<Pair<ParameterName, Any?>> = mutableListOf(
                ParameterName.RECIPES_COUNT to recommendationsAdded?.size
            )

            recommendationsAdded?.forEach {
                // Adds one weekday flag per added dinner. Dinners on Monday and Friday give
                // RECIPES_COUNT 2, MONDAY true and FRIDAY true; two dinners on the same weekday
                // add that pair twice.
                when (it.date.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> params.add(ParameterName.SUNDAY to true)
                    Calendar.MONDAY -> params.add(ParameterName.MONDAY to true)
                    Calendar.TUESDAY -> params.add(ParameterName.TUESDAY to true)
                    Calendar.WEDNESDAY -> params.add(ParameterName.WEDNESDAY to true)
                    Calendar.THURSDAY -> params.add(ParameterName.THURSDAY to true)
                    Calendar.FRIDAY -> params.add(ParameterName.FRIDAY to true)
                    Calendar.SATURDAY -> params.add(ParameterName.SATURDAY to true)
                }
            }

            analyticsLogger.logEvent(
                Event.DINNERS4WEEK_ADD_ALL_TO_MEAL_PLAN,
                *params.toTypedArray()
            )

            // Cleared before navigating, so the back guard tied to the progress button no longer
            // applies when popBackStack runs.
            dinnersForTheWeekFacade.onAddingAll(false)
            // The navigation and facade calls run on the UI dispatcher, since this success block
            // may run elsewhere.
            withContext(dispatcherMap.ui) {
                navigationMediator.onNavigationToMyRecipes()
                mealPlanFacade.onDinnersOfTheWeekRecipesSuccessfullyAdded()

                navigation.popBackStack()
            }
        }
    }

    override fun onCleared() {
        // Detaches the forever observers so the facades stop calling into this cleared ViewModel.
        mealPlanShoppingListDialogFacade.actionClose.removeObserver(addAllActionObserver)
        dinnersForTheWeekFacade.actionReload.removeObserver(reloadRecipeObserver)
        recommendationRepository.clear()
    }
}
