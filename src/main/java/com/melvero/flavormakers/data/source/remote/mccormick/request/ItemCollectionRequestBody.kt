/*
 * Builds a request body that adds shopping list items, mapping each to a RemoteShoppingListItem
 * with its full name and step name; a null item list leaves ingredients null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.model.ShoppingList

class ItemCollectionRequestBody private constructor(val ingredients: List<RemoteShoppingListItem>?) {

    data class Builder(
        var items: List<ShoppingList.Item>? = null,
    ) {
        fun buildShoppingListItemRequest() =
            ItemCollectionRequestBody(
                ingredients = items?.map {
                    RemoteShoppingListItem(
                        name = it.fullName,
                        stepName = it.stepName,
                        checkedIndicator = if (it.isNeeded) 0L else 1L,
                    )
                }
            )
    }
}
