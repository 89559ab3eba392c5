/*
 * Binds the row for the user's personal list. It uses the list given to bind, or a placeholder
 * when that list is null, and always shows the personal-list icon.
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

class PersonalListViewHolder(private val binding: ItemShoppingListBinding,
                             lifecycleOwner: LifecycleOwner) : ShoppingListViewHolder(binding, lifecycleOwner) {
    override fun bind(list: ShoppingList?, type: ShoppingListType) {
        // Uses the component's own Koin instance when available, otherwise the global one
        val koin = (this as Any).let { if (it is KoinComponent) it.getKoin() else GlobalContext.get() }
        // With the fallback, the ViewModel always receives a non-null ShoppingList. The
        // placeholder's name is taken from the toolbar title string.
        binding.viewModel = koin.get<ShoppingListItemViewModel> { parametersOf(list ?: getPersonalListItem(binding.root.context), type) }
        binding.ivItemShoppingList.setImageResource(R.drawable.icon_personal_list)
        // Pushes the new viewModel and icon into the views now, rather than on the next frame, so
        // a recycled row shows no stale data.
        binding.executePendingBindings()
    }

    /**
     * The placeholder has id 0 and null items.
     */
    fun getPersonalListItem(context: Context) = ShoppingList(id = 0,
            name = context.getString(R.string.personal_shopping_list_toolbar_title),
            items = null)
}
