/*
 * Models the flavor detail screen as one of three states, each carrying a Content snapshot: plain
 * content, content while recipes load, or content with an error Cause. The derived flags read that
 * snapshot through content, so most answers stay the same whatever the state. shouldShowTabs and
 * hasRecipes also require the Content state itself.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.Cuisine
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Spice

sealed class FlavorDetailState {
    data class Content(
        val shouldHidePreparation: Boolean,
        val spices: List<Spice>,
        val selectedSpice: Spice,
        val tabPosition: Int = 0,
        val selectedCuisine: Cuisine? = null,
        val recipes: List<DetailedRecipe> = emptyList(),
        val selectedRecipe: DetailedRecipe? = null
    ) : FlavorDetailState()

    data class LoadingRecipes(
        val data: Content
    ) : FlavorDetailState()

    data class Error(
        val data: Content,
        val cause: Cause
    ) : FlavorDetailState()

    /**
     * Tabs need visible preparation and a selected recipe whose ingredients and instructions are
     * both non-empty. For example, a recipe with three ingredients and no instructions gives false
     * here and true for shouldShowIngredientsOnly.
     */
    val shouldShowTabs: Boolean
        get() = this is Content
            && !shouldHidePreparation
            && content.recipe?.ingredients?.isNotEmpty() == true
            && content.recipe?.instructions?.isNotEmpty() == true

    /**
     * Outside Content, tabs are false, so a recipe with both lists filled makes both "only" flags
     * true at once.
     */
    val shouldShowIngredientsOnly: Boolean
        get() = !shouldShowTabs && content.recipe?.ingredients?.isNotEmpty() == true

    val shouldShowPreparationOnly: Boolean
        get() = !shouldShowTabs && content.recipe?.instructions?.isNotEmpty() == true

    val isLoadingRecipes: Boolean
        get() = this is LoadingRecipes

    val errorCause: Cause?
        get() = (this as? Error)?.cause

    val hasRecipes: Boolean
        get() = this is Content && content.recipes.isNotEmpty()

    val hasCuisines: Boolean
        get() = content.selectedSpice.cuisines.isNotEmpty()

    val recipe: DetailedRecipe?
        get() = content.selectedRecipe

    val content: Content
        get() = when (this) {
            is Content -> this
            is LoadingRecipes -> data
            is Error -> data
        }
}
