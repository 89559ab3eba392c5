/*
 * Callback contract invoked when a user taps a recipe item.
 */
package com.melvero.flavormakers.features.feed.components.common

import com.melvero.flavormakers.domain.model.Recipe

interface RecipeItemClickListener {
    fun onRecipeClicked(recipe: Recipe)
}
