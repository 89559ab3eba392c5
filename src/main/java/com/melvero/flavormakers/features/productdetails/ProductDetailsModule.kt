/*
 * Registers a Koin module that builds the product-details view model: the Product comes from the
 * caller at request time, and every other dependency is resolved from the container.
 */
package com.melvero.flavormakers.features.productdetails

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.domain.model.Product
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productDetailsModule = module {
    // The Product must be supplied as a parameter when the view model is requested, or the
    // destructuring fails.
    viewModel { (product: Product) ->
        ProductDetailsViewModel(
            product = product,
            productRepository = get(),
            pantryRepository = get(),
            shoppingListRepository = get(),
            authenticationRepository = get(),
            recipeRepository = get(),
            dispatcherMap = get(),
            analyticsLogger = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            saveRecipeMediator = get(),
            syncStateFacade = get(),
            loyaltyActivityFacade = get(),
            mealPlanFacade = get(),
            crashReport = get()
        )
    }
}
