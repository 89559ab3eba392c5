/*
 * Shows the recipes of the selected cuisine from a list fixed when the adapter is built, with one
 * data-bound row for each recipe.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemFlavorDetailRecipeBinding
import com.melvero.flavormakers.domain.model.DetailedRecipe

/**
 * recipes is public, so callers can read the recipe at a given position.
 */
class RecipesAdapter(
    val recipes: List<DetailedRecipe>
) : RecyclerView.Adapter<RecipesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = recipes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(recipes[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFlavorDetailRecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemFlavorDetailRecipeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recipe: DetailedRecipe) {
            binding.setRecipe(recipe)
            // Applies the new recipe at once, so a recycled row does not keep showing the old one.
            binding.executePendingBindings()
        }
    }
}
