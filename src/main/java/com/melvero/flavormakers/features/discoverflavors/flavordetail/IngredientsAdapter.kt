/*
 * Shows a recipe's ingredients in a RecyclerView, with one data-bound row for each. The list is
 * fixed when the adapter is built, so showing other ingredients needs a new adapter.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemFlavorDetailIngredientBinding
import com.melvero.flavormakers.domain.model.DetailedRecipe

class IngredientsAdapter(
    private val ingredients: List<DetailedRecipe.Ingredient>
) : RecyclerView.Adapter<IngredientsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = ingredients.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(ingredients[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFlavorDetailIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemFlavorDetailIngredientBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ingredient: DetailedRecipe.Ingredient) {
            binding.setIngredient(ingredient)
            // Applies the new ingredient at once, so a recycled row does not keep showing the
            // previous item until the next frame.
            binding.executePendingBindings()
        }
    }
}
