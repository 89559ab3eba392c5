/*
 * Shows recipes as collapsed cards through a ListAdapter, which diffs each submitted list against
 * the previous one using recipeDiffUtil; every bind creates a fresh view model, and recycling
 * drops its observers.
 */
package com.melvero.flavormakers.features.recipe

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.model.Recipe

/**
 * Displays a collection of [Recipe] objects.
 *
 * @param lifecycleOwner [LifecycleOwner] that will be used by all [CollapsedRecipeItemViewHolder] objects.
 */
open class RecipeAdapter(private val lifecycleOwner: LifecycleOwner) : ListAdapter<Recipe, RecipeItemViewHolder<ItemCollapsedRecipeBinding>>(recipeDiffUtil) {

    override fun onBindViewHolder(holder: RecipeItemViewHolder<ItemCollapsedRecipeBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeItemViewHolder<ItemCollapsedRecipeBinding> = CollapsedRecipeItemViewHolder(
        binding = ItemCollapsedRecipeBinding.inflate(parent.layoutInflater, parent, false),
        lifecycleOwner = lifecycleOwner
    )

    /**
     * Removes the imageIsLoading observer so a reused holder stops reacting to the previous
     * recipe's view model.
     */
    override fun onViewRecycled(holder: RecipeItemViewHolder<ItemCollapsedRecipeBinding>) = holder.recycle()

    companion object {

        /**
         * Used to determine the types of occurring changes in a [RecipeAdapter].
         */
        private val recipeDiffUtil = object : DiffUtil.ItemCallback<Recipe>() {

            // Matching ids mark the same recipe, so an edited recipe is updated in place rather
            // than removed and inserted again.
            override fun areItemsTheSame(oldItem: Recipe, newItem: Recipe): Boolean = oldItem.id == newItem.id

            // Compares with Recipe's equals; a row with a matching id is rebound only when this
            // returns false.
            override fun areContentsTheSame(oldItem: Recipe, newItem: Recipe): Boolean = oldItem == newItem
        }
    }
}
