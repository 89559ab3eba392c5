/*
 * Shows favorite recipes as collapsed recipe rows in a RecyclerView. setItems replaces the whole
 * list, and rows are bound by position. Each holder gets the lifecycle owner passed to the adapter
 * and the FAVORITES source, and it is handed back to recycle when its view is recycled.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.favorites

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.recipe.CollapsedRecipeItemViewHolder
import com.melvero.flavormakers.features.recipe.RecipeViewModel

class FavoriteRecipeAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<CollapsedRecipeItemViewHolder>() {

    /**
     * The list starts empty, so no rows show until setItems is first called.
     */
    private var items: List<Recipe> = listOf()

    override fun getItemCount() = items.size

    fun setItems(value: List<Recipe>) {
        items = value
        // No diff is computed, so every row is redrawn: replacing 3 items with 5 rebinds all 5.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CollapsedRecipeItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollapsedRecipeItemViewHolder {

        val binding = ItemCollapsedRecipeBinding.inflate(parent.layoutInflater, parent, false)

        // Every holder shares the adapter's single lifecycle owner.
        return CollapsedRecipeItemViewHolder(
            binding,
            lifecycleOwner,
            RecipeViewModel.Source.FAVORITES
        )
    }

    override fun onViewRecycled(holder: CollapsedRecipeItemViewHolder) {
        // The holder runs its own recycle step before it is reused for another position.
        holder.recycle()
    }
}
