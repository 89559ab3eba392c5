/*
 * Deletion request body built from shopping list items: only their non-null remoteIds are kept,
 * and a null item list gives an empty list.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.model.ShoppingList

class ItemCollectionDeletionRequestBody private constructor(val ingredientIds: List<String>) {

    data class Builder(var items: List<ShoppingList.Item>? = null) {
        fun buildShoppingListItemCollectionDeletionRequest() =
            ItemCollectionDeletionRequestBody(ingredientIds = items?.mapNotNull { it.remoteId }.orEmpty())
    }
}
