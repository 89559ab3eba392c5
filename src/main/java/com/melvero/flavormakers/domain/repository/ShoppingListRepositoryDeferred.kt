/*
 * Pushes items to the remote data source, then stores each returned item's status and remote id
 * locally under shoppingListId.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.ShoppingList

internal suspend fun ShoppingListRepository.updateItemsAndRemoteIds(
    accessToken: String,
    containerId: String,
    shoppingListRemoteId: String,
    items: List<ShoppingList.Item>,
    shoppingListId: Long
) = remoteDataSource.updateShoppingListItems(
    accessToken,
    containerId,
    shoppingListRemoteId,
    items
)?.forEach {
    // A null remote response skips these local writes entirely.
    localDataSource.updateItemStatusAndRemoteId(it, shoppingListId)
}
