package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity

/**
 * Returns copies attached to shoppingListId; the receiver list is not changed.
 */
internal fun List<ShoppingListItemEntity>.updateShoppingListId(
    shoppingListId: Long
) = map { item -> item.copy(shoppingListId = shoppingListId) }
