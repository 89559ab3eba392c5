/*
 * Creates a MealPlanShoppingListSettingsViewModel from caller-supplied MealPlanPreferences and
 * five dependencies resolved from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanShoppingListSettingsViewModelDefinition : Function2<Scope, ParametersHolder,
    MealPlanShoppingListSettingsViewModel> {
  /**
   * Only position 0 of the parameters is read, and it must be a MealPlanPreferences. Unlike the
   * dialog definition, this one takes no facade. It passes only the two repositories, analytics,
   * dispatchers and crash reporting, in constructor order.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanShoppingListSettingsViewModel =
      MealPlanShoppingListSettingsViewModel(
    parameters.elementAt(0, MealPlanPreferences::class),
    scope.get(IPreferenceRepository::class, null, null),
    scope.get(IMealPlanPreferencesRepository::class, null, null),
    scope.get(AnalyticsLogger::class, null, null),
    scope.get(DispatcherMap::class, null, null),
    scope.get(CrashReport::class, null, null)
  )
}
