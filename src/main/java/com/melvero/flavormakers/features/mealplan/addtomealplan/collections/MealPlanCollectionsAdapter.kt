/*
 * Shows the user's collections as a RecyclerView list when adding a recipe to a meal plan. Every
 * row binds to a MealPlanCollectionItemViewModel resolved from Koin with that row's collection
 * plus the adapter's date and meal type. Rows whose collection has an empty recipe list are dimmed
 * by an overlay view and made unclickable. ListAdapter compares submitted lists through the
 * DiffUtil callback, matching items by id.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.collections

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCollectionBinding
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Collection
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The date and meal type are fixed for the adapter's lifetime and handed to every row's view
 * model.
 */
class MealPlanCollectionsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val date: String,
    private val mealType: MealType
) : ListAdapter<Collection, MealPlanCollectionsAdapter.ViewHolder>(collectionDiffUtil) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCollectionBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, date, mealType, lifecycleOwner)
    }

    class ViewHolder(private val binding: ItemCollectionBinding, val date: String, val mealType: MealType, lifecycleOwner: LifecycleOwner) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Lets the binding's LiveData expressions observe the view model, tied to the screen's
            // lifecycle rather than the row's.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(collection: Collection) {
            // A view model is requested from Koin on every bind, with the current collection, so a
            // recycled holder picks up the new row's data. ViewHolder does not implement
            // KoinComponent, so the global Koin context is used.
            binding.setViewModel((if (this is KoinComponent) getKoin() else GlobalContext.get())
                .get<MealPlanCollectionItemViewModel> { parametersOf(collection, date, mealType) })
            // Only an empty list disables the row. For null recipes the check gives false, so the
            // row stays enabled and clickable.
            if (collection.recipes?.isEmpty() == true) {
                binding.vItemCollectionDisabled.visibility = View.VISIBLE
                binding.clItemCollectionRoot.isClickable = false
            } else {
                binding.vItemCollectionDisabled.visibility = View.GONE
                binding.clItemCollectionRoot.isClickable = true
            }
            // Applies the new view model and visibility right away, so a recycled row does not
            // briefly show the old collection.
            binding.executePendingBindings()
        }
    }

    companion object {
        private val collectionDiffUtil = object : DiffUtil.ItemCallback<Collection>() {
            // Rows are matched by collection id, so a renamed collection is updated in place
            // rather than removed and re-added.
            override fun areItemsTheSame(oldItem: Collection, newItem: Collection) = oldItem.id == newItem.id
            // Relies on Collection's equals. For a data class, any changed field, recipes
            // included, triggers a rebind.
            override fun areContentsTheSame(oldItem: Collection, newItem: Collection) =
                oldItem == newItem
        }
    }
}
