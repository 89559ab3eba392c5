/*
 * Builds a MealPlanRecipeViewModel from the Recipe passed as the first Koin parameter and the
 * graph navigation object resolved from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeNavigation
import com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecipeViewModelDefinition : (Scope, ParametersHolder) -> MealPlanRecipeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MealPlanRecipeViewModel {
        // The recipe must be the first parameter, as in parametersOf(recipe), because elementAt
        // reads index 0 and checks it against Recipe.
        val recipe = params.elementAt<Recipe>(0, Recipe::class)
        // The scope's FlavorMakerGraphNavigation is cast to MealPlanRecipeNavigation, so this
        // throws ClassCastException if the registered object does not implement that type.
        return MealPlanRecipeViewModel(
            recipe = recipe,
            navigation = scope.get<FlavorMakerGraphNavigation>() as MealPlanRecipeNavigation
        )
    }
}
