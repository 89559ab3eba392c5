/*
 * Adapts a collection's recipe list to collapsed recipe rows. Each holder is created with the
 * COLLECTION source, bound with the recipe and the owning collection, and unbound when
 * RecyclerView recycles it.
 */
package com.melvero.flavormakers.features.collectiondetails

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.features.recipe.RecipeViewModel

class CollectionDetailsAdapter(
    val collection: Collection,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list triggers no notify call inside this class.
     */
    var items: List<Recipe> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCollapsedRecipeBinding.inflate(parent.layoutInflater, parent, false)
        // viewType is ignored, so every row uses the collapsed recipe layout tagged with the
        // COLLECTION source.
        return CollectionRecipeViewHolder(binding, lifecycleOwner, RecipeViewModel.Source.COLLECTION)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CollectionRecipeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollectionRecipeViewHolder).bind(items[position], collection)
    }

    /**
     * Called before RecyclerView reuses a holder for another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as CollectionRecipeViewHolder).unbind()
    }
}
