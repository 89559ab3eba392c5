/*
 * Binds one recipe's shopping-list row. The ViewModel gets the list exactly as passed, even when
 * it is null. The image is loaded from the list's URL, and an accessibility action lets assistive
 * services remove the row through a callback supplied by the holder's owner.
 */
package com.melvero.flavormakers.features.shoppinglist.itemtypes

import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.bindings.loadImage
import com.melvero.flavormakers.databinding.ItemShoppingListBinding
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.features.shoppinglist.ShoppingListItemViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class RecipeShoppingListViewHolder(
    private val onRemoveItem: (Int) -> Unit,
    private val binding: ItemShoppingListBinding,
    lifecycleOwner: LifecycleOwner
) :
    ShoppingListViewHolder(binding, lifecycleOwner) {
    override fun bind(list: ShoppingList?, type: ShoppingListType) {
        // Uses the component's own Koin instance when available, otherwise the global one
        val koin = (this as Any).let { if (it is KoinComponent) it.getKoin() else GlobalContext.get() }
        binding.viewModel = koin.get<ShoppingListItemViewModel> { parametersOf(list, type) }
        // A null list yields a null URL. The same placeholder drawable is passed for both drawable
        // arguments.
        binding.ivItemShoppingList.loadImage(list?.imageUrl,
                binding.root.context.getDrawable(R.drawable.recipe_icon_placeholder),
                binding.root.context.getDrawable(R.drawable.recipe_icon_placeholder))

        ViewCompat.addAccessibilityAction(
                binding.root,
                binding.root.context.getString(R.string.shopping_list_remove_recipe_accessibility)
        ) { _, _ ->
            onRemoveItem(bindingAdapterPosition)
            // Returning true reports the action as handled.
            true
        }

        binding.executePendingBindings()
    }
}
