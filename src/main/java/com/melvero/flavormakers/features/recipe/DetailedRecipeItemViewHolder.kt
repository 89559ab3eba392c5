package com.melvero.flavormakers.features.recipe

import androidx.lifecycle.t

import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemViewAllRecipesDetailedRecipeBinding

/**
 * Larger holder that ClusteredRecipeAdapter uses for every fifth position.
 */
class DetailedRecipeItemViewHolder(
    override val binding: ItemViewAllRecipesDetailedRecipeBinding,
    lifecycleOwner: t,
    source: RecipeViewModel.Source = RecipeViewModel.Source.OTHER
) :
    RecipeItemViewHolder<ItemViewAllRecipesDetailedRecipeBinding>(binding, lifecycleOwner, source) {

    /**
     * Binds the view model as given, without touching its favorites state.
     */
    override fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener) {
        binding.viewModel = viewModel
        binding.listener = listener
    }
}
