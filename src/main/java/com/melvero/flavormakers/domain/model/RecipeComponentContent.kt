/*
 * Bundles what one recipe section shows: its titles, the full and visible recipe lists, whether a
 * view-all button appears, its section number and an update string.
 */
package com.melvero.flavormakers.domain.model

data class RecipeComponentContent(
    val title: String,
    val viewAllTitle: String?,
    val allRecipes: List<Recipe>,
    val visibleRecipes: List<Recipe>,
    val shouldShowViewAllButton: Boolean,
    val feedTitle: String?,
    val section: Int,
    val lastUpdated: String
)
