/*
 * True when each given item is in the held shopping list; null gives false, an empty list gives
 * true.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.ShoppingList

class ContainsAllShoppingItems(
    private val shoppingList: ShoppingList
) : (List<ShoppingList.Item>?) -> Boolean {

    override fun invoke(items: List<ShoppingList.Item>?) =
        items?.all { shoppingList.contains(it) } ?: false
}
