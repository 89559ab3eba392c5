/*
 * Shows a collection's recipes as a list of collapsed recipe rows. The whole list is swapped
 * through `items`, and every row gets the same collection. Each holder is built with the owner's
 * lifecycle and the COLLECTION source, and is told when it is recycled.
 */
package com.melvero.flavormakers.features.collection.details

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.recipe.RecipeViewModel

class CollectionDetailsAdapter(private val collection: Collection, private val lifecycleOwner: LifecycleOwner) :
        RecyclerView.Adapter<CollectionRecipeViewHolder>() {

    var items: List<Recipe> = emptyList()
        set(value) {
            field = value
            // Each assignment rebinds every row without diffing, so even a one-item change redraws
            // the whole list.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CollectionRecipeViewHolder, position: Int) {
        holder.bind(items[position], collection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionRecipeViewHolder {
        val binding = ItemCollapsedRecipeBinding.inflate(parent.layoutInflater, parent, false)
        return CollectionRecipeViewHolder(binding, lifecycleOwner, RecipeViewModel.Source.COLLECTION)
    }

    /**
     * Lets the holder undo its own bound state before it is reused for another position.
     */
    override fun onViewRecycled(holder: CollectionRecipeViewHolder) = holder.recycle()
}
