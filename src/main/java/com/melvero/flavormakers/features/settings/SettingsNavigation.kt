/*
 * Declares every destination the settings screen can open. It merges the shared app-settings,
 * store, email and terms/privacy navigation contracts with routes specific to settings. Meal plan
 * routes carry the full preferences object, so the target screen gets its data directly.
 */
package com.melvero.flavormakers.features.settings

import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.navigation.AppSettingsNavigation
import com.melvero.flavormakers.navigation.PlayStoreNavigation
import com.melvero.flavormakers.navigation.SendEmailNavigation
import com.melvero.flavormakers.navigation.TermsAndPrivacyNavigation

interface SettingsNavigation : AppSettingsNavigation,
  PlayStoreNavigation,
  SendEmailNavigation,
  TermsAndPrivacyNavigation {

  fun navigateToAcknowledgments()
  fun navigateToProfile()
  fun navigateToMfaSettings()
  fun navigateToJoinFlavorMaker()
  fun navigateToSendFeedback()
  fun navigateToNotificationsSettings()
  fun navigateToUrl(url: String)
  /**
   * Opens a single question, given the total question count and the current preferences, so the
   * destination has the question's context and the full preference set.
   */
  fun navigateToMealPlanPreferencesSettings(
    question: MealPlanPreferences.Question,
    totalQuestions: Int,
    mealPlanPreferences: MealPlanPreferences
  )
  fun navigateToMealPlanShoppingListSettings(mealPlanPreferences: MealPlanPreferences)
}
