package com.melvero.flavormakers.features.recipe

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemRecipeBinding
import com.melvero.flavormakers.domain.model.Recipe

/**
 * Displays a collection of [Recipe] objects in a horizontal list.
 *
 * @param lifecycleOwner [LifecycleOwner] that will be used by all [HorizontalListRecipeItemViewHolder] objects.
 */
class HorizontalListRecipeAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<HorizontalListRecipeItemViewHolder>() {

    /**
     * List of [Recipe] objects that must be displayed.
     */
    var items = emptyList<Recipe>()
        set(value) {
            // There is no diffing here, so any new list, even an identical one, rebinds every
            // item.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HorizontalListRecipeItemViewHolder, position: Int) {
        holder.bind(items[position])

        // Only position 0 is given R.id.recipe_id. This runs after the item is bound.
        if (position == 0) {
            holder.setId(R.id.recipe_id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HorizontalListRecipeItemViewHolder(
        binding = ItemRecipeBinding.inflate(parent.layoutInflater, parent, false),
        lifecycleOwner = lifecycleOwner,
        source = RecipeViewModel.Source.OTHER
    )

    override fun onViewRecycled(holder: HorizontalListRecipeItemViewHolder) {
        holder.recycle()
    }
}
