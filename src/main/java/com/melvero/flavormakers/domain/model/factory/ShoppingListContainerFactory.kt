/*
 * Wraps a ShoppingListResponse into a ShoppingList.Container, converting each recipe entry with
 * the injected shopping list factory.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ShoppingListResponse
import com.melvero.flavormakers.domain.model.ShoppingList

class ShoppingListContainerFactory(private val shoppingListFactory: ModelFactory<ShoppingListResponse.ShoppingListRecipeResponse, ShoppingList>) :
    ModelFactory<ShoppingListResponse, ShoppingList.Container> {
    override fun make(input: ShoppingListResponse): ShoppingList.Container {
        return input.let {
            // A null or an empty recipes list both give null shoppingLists, never an empty list,
            // so callers must handle null.
            ShoppingList.Container(
                id = it.id,
                name = it.name,
                shoppingLists = it.recipes?.takeIf { recipes -> recipes.isNotEmpty() }?.map(shoppingListFactory::make)
            )
        }
    }
}
