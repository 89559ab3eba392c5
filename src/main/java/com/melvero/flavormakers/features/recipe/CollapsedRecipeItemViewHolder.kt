/*
 * Binds a recipe to the collapsed card layout; RecipeItemViewHolder creates the view model and
 * calls bindTo, and this class only prepares it and hands it to the binding.
 */
package com.melvero.flavormakers.features.recipe

import androidx.lifecycle.LifecycleOwner

import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding

class CollapsedRecipeItemViewHolder(
    override val binding: ItemCollapsedRecipeBinding,
    lifecycleOwner: LifecycleOwner,
    source: RecipeViewModel.Source = RecipeViewModel.Source.OTHER
) :
    RecipeItemViewHolder<ItemCollapsedRecipeBinding>(binding, lifecycleOwner, source) {

    override fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener) {
        // The toggle runs only when fromFavorites is false, so a view model that already reports
        // true is left unchanged.
        if (!viewModel.fromFavorites) {
            viewModel.toggleFromFavorites()
        }

        binding.setViewModel(viewModel)
        binding.setListener(listener)
    }
}
