/*
 * Creates a MealPlanAddRecipeViewModel from three dependencies resolved from the scope and ignores
 * the passed parameters.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanNavigation
import com.melvero.flavormakers.features.mealplan.addtomealplan.MealPlanAddRecipeViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanAddRecipeViewModelDefinition : Function2<Scope, ParametersHolder, MealPlanAddRecipeViewModel> {
  /**
   * The navigation argument is looked up under the FlavorMakerGraphNavigation key but typed as
   * AddToMealPlanNavigation through the explicit type argument. This only works while the
   * registered navigation object also implements that interface.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanAddRecipeViewModel = MealPlanAddRecipeViewModel(
    scope.get<AddToMealPlanNavigation>(FlavorMakerGraphNavigation::class, null, null),
    scope.get(MealPlanAddRecipeMediator::class, null, null),
    scope.get(DispatcherMap::class, null, null)
  )
}
