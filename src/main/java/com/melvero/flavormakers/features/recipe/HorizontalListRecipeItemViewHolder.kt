/*
 * Binds a recipe to the horizontal list's item layout; unlike the other holders its source has no
 * default, so HorizontalListRecipeAdapter passes it explicitly, and bindTo only sets the view
 * model and listener.
 */
package com.melvero.flavormakers.features.recipe

import androidx.lifecycle.LifecycleOwner

import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemRecipeBinding

class HorizontalListRecipeItemViewHolder(
    override val binding: ItemRecipeBinding,
    lifecycleOwner: LifecycleOwner,
    source: RecipeViewModel.Source
) : RecipeItemViewHolder<ItemRecipeBinding>(binding, lifecycleOwner, source) {

    override fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener) {
        binding.setViewModel(viewModel)
        binding.setListener(listener)
    }
}
