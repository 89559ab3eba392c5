/*
 * Creates a MealPlanShoppingListDialogViewModel from one caller-supplied String and six
 * dependencies resolved from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogFacade
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanShoppingListDialogViewModelDefinition : Function2<Scope, ParametersHolder, MealPlanShoppingListDialogViewModel> {
  /**
   * The String must sit at position 0 of the parameters. The dialog facade is the same
   * MealPlanShoppingListDialogFacade type that AddToMealPlanViewModelDefinition resolves, and both
   * definitions obtain it through the same unqualified lookup.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanShoppingListDialogViewModel = MealPlanShoppingListDialogViewModel(
    parameters.elementAt(0, String::class),
    scope.get(IPreferenceRepository::class, null, null),
    scope.get(IMealPlanPreferencesRepository::class, null, null),
    scope.get(MealPlanShoppingListDialogFacade::class, null, null),
    scope.get(AnalyticsLogger::class, null, null),
    scope.get(DispatcherMap::class, null, null),
    scope.get(CrashReport::class, null, null)
  )
}
