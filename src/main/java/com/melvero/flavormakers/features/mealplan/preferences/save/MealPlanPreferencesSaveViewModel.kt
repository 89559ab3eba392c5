/*
 * Saves the user's meal plan preferences as soon as the view model is created. After the save it
 * either returns to the main screen or reports a loyalty activity, depending on
 * FlavorVersionManager.isClubHouse(). The save is started once from init through the base class's
 * performRequestSafely. The view observes one-shot events for the wait, error and no-internet
 * messages and for club-house completion. Every failure path resets the in-memory answered flag
 * and pops a single screen.
 */
package com.melvero.flavormakers.features.mealplan.preferences.save

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.tools.FlavorVersionManager
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.withContext

class MealPlanPreferencesSaveViewModel(
    private val mealPlanPreferences: MealPlanPreferences,
    private val repository: IMealPlanPreferencesRepository,
    private val navigation: MealPlanPreferencesSaveNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    private val preferencesRepository: IPreferenceRepository,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    companion object

    private val _actionShowWaitMessage = SingleLiveEvent<Any>()
    private val _actionShowNoInternetMessage = SingleLiveEvent<Any>()
    private val _actionShowErrorMessage = SingleLiveEvent<Any>()
    private val _onMealPlanSetClubHouse = SingleLiveEvent<Unit>()

    val onMealPlanSetClubHouse: LiveData<Unit> = _onMealPlanSetClubHouse
    val actionShowErrorMessage: LiveData<Any> = _actionShowErrorMessage
    val actionShowNoInternetMessage: LiveData<Any> = _actionShowNoInternetMessage
    val actionShowWaitMessage: LiveData<Any> = _actionShowWaitMessage
    /**
     * Exposed straight from the facade, so the view observes the facade's own loyalty events
     * rather than copies held here.
     */
    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedData

    init {
        // Building the view model starts the save, so each instance saves exactly once.
        performRequestSafely(block = ::savePreferences)
    }

    /**
     * A getter, so the flavor is checked again on each read rather than cached.
     */
    val _isClubHouse get() = FlavorVersionManager.isClubHouse()

    suspend fun savePreferences() {
        // Set before save so the stored copy is marked as answered; onError reverts only this
        // in-memory object.
        mealPlanPreferences.cookPreferences.questionsWereAnswered = true
        repository.save(mealPlanPreferences)
        analyticsLogger.logEvent(AnalyticsLogger.Event.MEAL_PLAN_INSPIRATION_ACTIVATE_COMPLETE)
        if (_isClubHouse) {
            // Posting the event and navigating both run on the ui dispatcher.
            withContext(dispatcherMap.ui) {
                _onMealPlanSetClubHouse.postCall()
                navigation.popBackToMain()
            }
        } else {
            // Only this branch catches exceptions here; failures from save or logEvent leave
            // savePreferences uncaught.
            try {
                preferencesRepository.isFromSetupMealPlan = true
                loyaltyActivityFacade.sendActivity(LoyaltyActivityName.MEAL_PLAN, "", null, null, null, null)
            } catch (e: Exception) {
                _actionShowErrorMessage.postCall()

                // Both flags are cleared so a failed send leaves neither the setup marker nor
                // earned points recorded.
                preferencesRepository.isFromSetupMealPlan = false
                preferencesRepository.hasEarnedMealPlanPoints = false
                onError()
            }
        }
    }

    fun navigateBack() {
        navigation.popBackToMain()
    }

    fun onBackButtonClicked() {
        // Only posts the wait event; it does not stop the running save.
        _actionShowWaitMessage.postCall()
    }

    fun onError() {
        mealPlanPreferences.cookPreferences.questionsWereAnswered = false
        // Pops one screen, unlike navigateBack, which pops back to main.
        navigation.popBackStack()
    }

    override fun onGenericError() {
        _actionShowErrorMessage.postCall()
        onError()
    }

    override fun onNoInternetError() {
        _actionShowNoInternetMessage.postCall()
        onError()
    }
}
