/*
 * Update request body built from one item list: each item becomes a RemoteShoppingListItem in
 * addIngredientsList, and the non-null remoteIds of the same items form deleteIdsList.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.model.ShoppingList

class ItemCollectionUpdateRequestBody private constructor(
    val addIngredientsList: List<RemoteShoppingListItem>?,
    val deleteIdsList: List<String>
) {
    data class Builder(var items: List<ShoppingList.Item>? = null) {
        fun buildShoppingListItemCollectionUpdateRequest() =
            ItemCollectionUpdateRequestBody(
                addIngredientsList = items?.map {
                    RemoteShoppingListItem(
                        name = it.fullName,
                        stepName = it.stepName,
                        checkedIndicator = if (it.isNeeded) 0L else 1L
                    )
                },
                deleteIdsList = items?.mapNotNull { it.remoteId }.orEmpty()
            )
    }
}
