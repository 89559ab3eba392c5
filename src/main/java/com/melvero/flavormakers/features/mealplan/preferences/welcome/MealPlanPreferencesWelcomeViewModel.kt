/*
 * Handles the welcome screen's two buttons. Skipping pops the screen and logs a skip event.
 * Setting preferences pops the screen and opens the preferences screen with the preferences given
 * at construction. Creating the view model marks the onboarding as done.
 */
package com.melvero.flavormakers.features.mealplan.preferences.welcome

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.repository.IPreferenceRepository

@Suppress("unused")
class MealPlanPreferencesWelcomeViewModel(
    private val mealPlanPreferences: MealPlanPreferences,
    preferencesRepository: IPreferenceRepository,
    private val navigation: MealPlanPreferencesWelcomeNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    /**
     * The flag is set on creation, so the onboarding counts as complete once the screen is shown,
     * whichever button is pressed.
     */
    init {
        // Mark the meal-plan preference onboarding as shown
        preferencesRepository.mealPlanPreferenceOnboardingIsComplete = true
    }

    fun onDoItLaterButtonClicked() {
        navigation.apply {
            popBackStack()
        }
        // Only the skip path logs an event.
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.MEAL_PLAN_INSPIRATION_SKIP,
            AnalyticsLogger.ParameterName.SCREEN to "WelcomePreference"
        )
    }

    fun onSetMyPreferencesButtonClicked() {
        navigation.apply {
            // The welcome screen is popped before the preferences screen is opened.
            popBackStack()
            navigateToMealPlanPreferences(mealPlanPreferences)
        }
    }

    companion object
}
