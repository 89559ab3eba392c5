/*
 * Binds a recipe to the detailed card layout, which ClusteredRecipeAdapter gives every fifth
 * position; RecipeItemViewHolder creates the view model and calls bindTo, which here only passes
 * it and the image listener to the binding.
 */
package com.melvero.flavormakers.features.recipe

import androidx.lifecycle.LifecycleOwner

import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemViewAllRecipesDetailedRecipeBinding

class DetailedRecipeItemViewHolder(
    override val binding: ItemViewAllRecipesDetailedRecipeBinding,
    lifecycleOwner: LifecycleOwner,
    source: RecipeViewModel.Source = RecipeViewModel.Source.OTHER
) :
    RecipeItemViewHolder<ItemViewAllRecipesDetailedRecipeBinding>(binding, lifecycleOwner, source) {

    override fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener) {
        binding.setViewModel(viewModel)
        binding.setListener(listener)
    }
}
