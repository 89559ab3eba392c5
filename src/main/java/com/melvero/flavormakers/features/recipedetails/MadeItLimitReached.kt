/*
 * Posts true to the model's _hasReachedLimit, then stores the same flag in its preferences.
 */
package com.melvero.flavormakers.features.recipedetails

class MadeItLimitReached(
    private val model: RecipeDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        model._hasReachedLimit.postValue(true)
        model.preferences.hasIMadeItLimitReached = true
    }
}
