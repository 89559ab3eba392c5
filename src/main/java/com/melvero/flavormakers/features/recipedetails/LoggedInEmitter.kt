/*
 * Posts true to the model's _userLoggedIn for each true collected; false values post nothing.
 */
package com.melvero.flavormakers.features.recipedetails

import kotlinx.coroutines.flow.FlowCollector

class LoggedInEmitter(
    private val model: RecipeDetailsViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            model._userLoggedIn.postValue(true)
        }
    }
}
