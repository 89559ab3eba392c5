/*
 * Immutable snapshot that the recipe component renders; allRecipes is the list the view-all action
 * hands to navigation.
 */
package com.melvero.flavormakers.features.feed.components.recipe

import com.melvero.flavormakers.domain.model.Recipe

data class RecipeComponentState(
    val title: String,
    val viewAllTitle: String?,
    val allRecipes: List<Recipe>,
    val visibleRecipes: List<Recipe>,
    val shouldShowViewAllButton: Boolean,
)
