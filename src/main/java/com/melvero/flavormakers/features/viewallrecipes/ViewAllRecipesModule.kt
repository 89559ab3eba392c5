/*
 * Tells Koin how to build ViewAllRecipesViewModel: the recipe list comes from the caller's
 * parameters, and the remaining dependencies are resolved from the container.
 */
package com.melvero.flavormakers.features.viewallrecipes

import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewAllRecipesModule = module {
    viewModel { (recipes: List<Recipe>) ->
        ViewAllRecipesViewModel(
            items = recipes,
            navigation = get<FlavorMakerGraphNavigation>(),
            saveRecipeMediator = get(),
            loyaltyActivityFacade = get(),
            mealPlanFacade = get())
    }
}
