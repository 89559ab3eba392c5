/*
 * Base for the shopping-list row holders. It gives the row's data binding a lifecycle owner so
 * observable expressions keep updating, and leaves bind to subclasses.
 */
package com.melvero.flavormakers.features.shoppinglist.itemtypes

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemShoppingListBinding
import com.melvero.flavormakers.domain.model.ShoppingList

abstract class ShoppingListViewHolder(binding: ItemShoppingListBinding,
                                      lifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder( binding.root) {

    abstract fun bind(list: ShoppingList?,type: ShoppingListType)

    val root: View = binding.root
    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Overwrites the root view's id.
     */
    fun setId(id: Int) {
        root.id = id
    }
}
