/*
 * Binds the shopping-list row that stands for every ingredient at once. Each bind call resolves a
 * fresh ShoppingListItemViewModel from Koin, using a synthetic list built from the ingredients
 * given at construction, then sets a fixed icon and flushes the bindings. The list argument of
 * bind is ignored.
 */
package com.melvero.flavormakers.features.shoppinglist.itemtypes

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.ItemShoppingListBinding
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.features.shoppinglist.ShoppingListItemViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class AllIngredientsViewHolder(private val binding: ItemShoppingListBinding,
                               lifecycleOwner: LifecycleOwner,
                               private val allIngredients: List<ShoppingList.Item>) :
    ShoppingListViewHolder(binding, lifecycleOwner) {

    override fun bind(list: ShoppingList?, type: ShoppingListType) {
        // Uses the component's own Koin instance when available, otherwise the global one
        val koin = (this as Any).let { if (it is KoinComponent) it.getKoin() else GlobalContext.get() }
        // The type is the second Koin parameter. The row's name comes from a string resource, so
        // it follows the device locale.
        binding.viewModel = koin.get<ShoppingListItemViewModel> { parametersOf(getAllItemsIngredientsItem(binding.root.context), type) }
        binding.ivItemShoppingList.setImageResource(R.drawable.icon_all_ingredients)
        // Applies the new viewModel at once, so a recycled row does not briefly show the previous
        // item's data.
        binding.executePendingBindings()
    }

    /**
     * Builds a list with id 0. Its items are the constructor's ingredient list.
     */
    fun getAllItemsIngredientsItem(context: Context): ShoppingList =
            ShoppingList(0,
                    name = context.getString(R.string.shopping_list_all_ingredients_text),
                    items = allIngredients)
}
