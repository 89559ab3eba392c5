/*
 * Shows shopping list items in a RecyclerView and gives each row its own data-bound view model.
 * setItems swaps the whole list and redraws every row. onCreateViewHolder inflates a row binding
 * and hands it the removal callback, the details facade and the lifecycle owner. bind then
 * resolves a view model from the Koin global context for the item at that position. Each row also
 * gets an accessibility action that reports the row's current position back through
 * onRemoveIngredient.
 */
package com.melvero.flavormakers.features.shoppinglist.item

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemShoppingListItemBinding
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsFacade
import com.melvero.flavormakers.tools.AccessibilityAwareAdapter
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ShoppingListItemListAdapter(
    enabled: Boolean,
    private val onRemoveIngredient: (Int) -> Unit,
    private val shoppingListDetailsFacade: ShoppingListDetailsFacade,
    private val lifecycleOwner: LifecycleOwner
) : AccessibilityAwareAdapter<ShoppingListItemListAdapter.ViewHolder>(enabled) {
    /**
     * Replaced as a whole by setItems and never changed in place; it starts empty, so getItemCount
     * returns 0 before the first call.
     */
    private var items = listOf<ShoppingList.Item>()

    override fun getItemCount(): Int = items.size

    fun setItems(value: List<ShoppingList.Item>) {
        items = value
        // Redraws all rows, since no difference between the old and new list is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShoppingListItemBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(
            onRemoveIngredient,
            binding,
            shoppingListDetailsFacade,
            lifecycleOwner
        )
    }

    class ViewHolder(
        private val onRemoveIngredient: (Int) -> Unit,
        private val binding: ItemShoppingListItemBinding,
        private val shoppingListDetailsFacade: ShoppingListDetailsFacade,
        lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, so LiveData bound in the layout follows this owner's lifecycle
            // for every item the holder later shows.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(item: ShoppingList.Item) {
            // A fresh view model is resolved on every bind, with the facade and the item as
            // parameters, so a recycled row does not keep the previous item's state.
            binding.viewModel = GlobalContext.get().get<ShoppingListItemListViewModel> {
                parametersOf(shoppingListDetailsFacade, item)
            }

            val description = binding.root.context.getString(
                R.string.shopping_list_remove_ingredient_accessibility
            )
            // Custom accessibility action that removes the ingredient at this position
            ViewCompat.addAccessibilityAction(binding.root, description) { _, _ ->
                onRemoveIngredient(bindingAdapterPosition)
                // Returning true reports the action as handled; the position passed above is read
                // when the action fires, not when the row was bound.
                true
            }

            // Applies the new bindings immediately rather than on the next frame, so a recycled
            // row does not briefly show the old item's values.
            binding.executePendingBindings()
        }
    }
}
