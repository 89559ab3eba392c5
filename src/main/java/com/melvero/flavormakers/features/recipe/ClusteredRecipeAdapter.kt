package com.melvero.flavormakers.features.recipe

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.databinding.ItemViewAllRecipesDetailedRecipeBinding
import com.melvero.flavormakers.domain.model.Recipe

/**
 * Displays a collection of [com.melvero.flavormakers.domain.model.Recipe] objects.
 *
 * Every fifth item, starting with the first, is shown as a [DetailedRecipeItemViewHolder] amongst [CollapsedRecipeItemViewHolder] elements.
 *
 * @param lifecycleOwner [LifecycleOwner] that will be used by all view holders.
 * @param items List of [com.melvero.flavormakers.domain.model.Recipe] objects that must be displayed.
 * @param recyclerView The [RecyclerView] that must display the [ClusteredRecipeAdapter].
 */
class ClusteredRecipeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val items: List<Recipe>,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<RecipeItemViewHolder<*>>() {

    /**
     * Attaching in init means constructing the adapter is enough to show the items. Only a
     * GridLayoutManager gets the SpanSizeLookup; with any other layout manager the safe cast
     * yields null and that call is skipped.
     */
    init {
        recyclerView.adapter = this
        (recyclerView.layoutManager as? GridLayoutManager)?.setSpanSizeLookup(SpanSizeLookup(this))
    }

    override fun getItemCount() = items.size

    /**
     * Type 1 is used at positions 0, 5, 10 and so on, type 2 everywhere else. Example: seven items
     * give the types 1, 2, 2, 2, 2, 1, 2.
     */
    override fun getItemViewType(position: Int) = if (position % 5 == 0) 1 else 2

    override fun onBindViewHolder(holder: RecipeItemViewHolder<*>, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> DetailedRecipeItemViewHolder(
            binding = ItemViewAllRecipesDetailedRecipeBinding.inflate(parent.layoutInflater, parent, false),
            lifecycleOwner = lifecycleOwner
        )
        else -> CollapsedRecipeItemViewHolder(
            binding = ItemCollapsedRecipeBinding.inflate(parent.layoutInflater, parent, false),
            lifecycleOwner = lifecycleOwner
        )
    }

    /**
     * Drops the view model's observers so a reused holder stops reacting to its previous item.
     */
    override fun onViewRecycled(holder: RecipeItemViewHolder<*>) {
        holder.recycle()
    }

    companion object

    /**
     * Lookup class used to set the span size of the collapsed and the detailed recipe view holders.
     */
    class SpanSizeLookup(private val adapter: ClusteredRecipeAdapter): GridLayoutManager.SpanSizeLookup() {

        /**
         * Type 1 takes two spans and type 2 takes one. In a two-span grid, each fifth item fills a
         * row and the four between them sit in pairs.
         */
        override fun getSpanSize(position: Int) = when (adapter.getItemViewType(position)) {
            1 -> 2
            2 -> 1
            else -> 0
        }

        companion object
    }
}
