/*
 * Binds a list of recipes to feed rows, each backed by a RecipeItemViewHolder created with the
 * OTHER source and sharing one click listener and lifecycle owner. Assigning items redraws the
 * whole list, and each bind also sets the row's accessibility description. filterName is read only
 * when a row binds, so changing it alone does not refresh rows already on screen.
 */
package com.melvero.flavormakers.features.feed.components.common

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemFeedComponentRecipeBinding
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.recipe.RecipeItemViewHolder
import com.melvero.flavormakers.features.recipe.RecipeViewModel

class RecipeItemComponentAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val recipeItemClickListener: RecipeItemClickListener
) : RecyclerView.Adapter<RecipeItemComponentAdapter.ViewHolder>() {

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row rebinds; there is no
     * per-item diffing.
     */
    var items: List<Recipe> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var filterName: String = ""

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            recipeItemClickListener,
            ItemFeedComponentRecipeBinding.inflate(parent.layoutInflater, parent, false),
            lifecycleOwner,
            RecipeViewModel.Source.OTHER
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        addContentDescriptionTitle(holder, position)
    }

    /**
     * Only position 0 carries the filter name and the localized recipes title, for example
     * filterName "Vegan" and title "Soup" give "Vegan <recipes title> Soup"; every other row
     * announces just its title.
     */
    fun addContentDescriptionTitle(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (0 == position) {
            holder.itemView.contentDescription = "$filterName ${holder.itemView.context.getString(R.string.accessibility_recipes_title)} ${item.title}"
        } else {
            holder.itemView.contentDescription = item.title
        }
    }

    /**
     * Hands the holder to RecipeItemViewHolder.recycle() when its view is recycled, before it is
     * bound to another recipe.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycle()
    }

    class ViewHolder(
        private val recipeItemClickListener: RecipeItemClickListener,
        override val binding: ItemFeedComponentRecipeBinding,
        lifecycleOwner: LifecycleOwner,
        source: RecipeViewModel.Source
    ) : RecipeItemViewHolder<ItemFeedComponentRecipeBinding>(binding, lifecycleOwner, source) {

        /**
         * Pushes the view model, the adapter-wide click listener and the image request listener
         * into the layout's binding variables, so taps and image loads go through them.
         */
        override fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener) {
            binding.setViewModel(viewModel)
            binding.setRecipeClickListener(recipeItemClickListener)
            binding.setListener(listener)
        }
    }
}
