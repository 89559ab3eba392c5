/*
 * Adds to back-stack navigation one destination per shopping-list type; only the recipe
 * destination takes the list to open.
 */
package com.melvero.flavormakers.features.shoppinglist

import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.navigation.BackStackNavigation

interface ShoppingListNavigation : BackStackNavigation {
    fun navigateToAllIngredientsShoppingList()
    fun navigateToPersonalShoppingList()
    fun navigateToRecipeShoppingList(shoppingList: ShoppingList)
}
