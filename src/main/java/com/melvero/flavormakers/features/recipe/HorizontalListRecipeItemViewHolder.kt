package com.melvero.flavormakers.features.recipe

import androidx.lifecycle.t

import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemRecipeBinding

/**
 * Holder for HorizontalListRecipeAdapter. Its source has no default, so every caller must pass
 * one.
 */
class HorizontalListRecipeItemViewHolder(
    override val binding: ItemRecipeBinding,
    lifecycleOwner: t,
    source: RecipeViewModel.Source
) : RecipeItemViewHolder<ItemRecipeBinding>(binding, lifecycleOwner, source) {

    override fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener) {
        binding.viewModel = viewModel
        binding.listener = listener
    }
}
