/*
 * Shows a capped row of recipe cards, at most six, where the last slot turns into a show-more card
 * once the list holds more than six recipes. getItemCount and getItemViewType together decide the
 * layout for each position, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * hands each holder its recipe or null. A card click reports its single recipe, while the
 * show-more click reports the adapter's whole current list.
 */
package com.melvero.flavormakers.features.giftset.mainexperience.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.melvero.flavormakers.databinding.GiftsetRecipeListItemBinding
import com.melvero.flavormakers.databinding.GiftsetRecipeShowMoreItemBinding
import com.melvero.flavormakers.domain.model.Recipe

class GiftSetRecipesAdapter(
    private val onItemSelected: (Recipe) -> Unit,
    private val onShowMoreSelected: (List<Recipe>) -> Unit
) : ListAdapter<Recipe, GiftSetRecipesAdapter.GiftSetRecipeViewHolder>(Companion) {

    /**
     * Type 1 and type 2 come from getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftSetRecipeViewHolder =
        when (viewType) {
            1 -> GiftSetRecipeCardViewHolder(
                GiftsetRecipeListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            2 -> GiftSetShowMoreCardViewHolder(
                GiftsetRecipeShowMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw RuntimeException("invalid view holder type")
        }

    // at most 6 cards are shown
    override fun getItemCount(): Int = currentList.take(6).size

    // the last card becomes "show more" when there are more recipes than shown
    override fun getItemViewType(position: Int): Int =
        if (position == itemCount - 1 && currentList.size > 6)
            /**
             * With 9 recipes itemCount is 6, so position 5 gets type 2; with exactly 6 recipes
             * every position stays type 1.
             */
            2
        else
            1

    override fun onBindViewHolder(holder: GiftSetRecipeViewHolder, position: Int) {
        try {
            holder.onBind(getItem(position))
        } catch (e: RuntimeException) {
            // an item that can't be fetched is bound as null
            holder.onBind(null)
        }
    }

    abstract class GiftSetRecipeViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        abstract fun onBind(recipe: Recipe?)
    }

    inner class GiftSetRecipeCardViewHolder(private val binding: GiftsetRecipeListItemBinding) :
        GiftSetRecipeViewHolder(binding) {

        override fun onBind(recipe: Recipe?) {
            // A null recipe leaves the holder's views and click listener as they were from its
            // last bind.
            recipe?.let {
                binding.setContent(it)

                binding.root.setOnClickListener { _ ->
                    onItemSelected(it)
                }
            }
        }
    }

    inner class GiftSetShowMoreCardViewHolder(private val binding: GiftsetRecipeShowMoreItemBinding) :
        GiftSetRecipeViewHolder(binding) {

        override fun onBind(recipe: Recipe?) {
            // using adapter's current list
            binding.root.setOnClickListener {
                // This passes every recipe, including those past the sixth that never got a card
                // of their own.
                onShowMoreSelected(currentList)
            }
        }
    }

    /**
     * Both checks compare ids only, so for the diff two recipes with the same id also count as
     * having the same content.
     */
    companion object : DiffUtil.ItemCallback<Recipe>() {

        override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe): Boolean =
            oldItem.id == newItem.id
    }

}
