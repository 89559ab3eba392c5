/*
 * Converts a shopping list to a pair of its list row and item rows, handing each item to
 * ItemMapper in both directions. The meal type, meal date and original recipe id are copied
 * unchanged.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity
import com.melvero.flavormakers.domain.model.ShoppingList

/**
 * map keeps item order both ways, so rows come back in the order they are given. On read, the item
 * rows' own shoppingListId is never checked, so the caller must pair each list row with its own
 * items.
 */
object ShoppingListMapper : CompositionMapper<Pair<ShoppingListDataEntity, List<ShoppingListItemEntity>?>, ShoppingList, String> {

    /**
     * containerId is saved as userId. Items are linked by the list's own id instead. A null
     * item list stays null.
     */
    override fun fromDomain(domain: ShoppingList, containerId: String): Pair<ShoppingListDataEntity, List<ShoppingListItemEntity>?> =
        ShoppingListDataEntity(
            id = domain.id,
            remoteId = domain.remoteId,
            listId = domain.listId,
            name = domain.name,
            imageUrl = domain.imageUrl,
            originalRecipeId = domain.originalRecipeId,
            userId = containerId,
            mealType = domain.mealType,
            mealDate = domain.mealDate
        ) to
        domain.items?.map { ItemMapper.fromDomain(it, domain.id) }

    /**
     * userId is not read back, so the domain list never carries it.
     */
    override fun toDomain(entity: Pair<ShoppingListDataEntity, List<ShoppingListItemEntity>?>): ShoppingList =
        ShoppingList(
            id = entity.first.id,
            remoteId = entity.first.remoteId,
            listId = entity.first.listId,
            name = entity.first.name,
            imageUrl = entity.first.imageUrl,
            items = entity.second?.map(ItemMapper::toDomain),
            originalRecipeId = entity.first.originalRecipeId,
            mealType = entity.first.mealType,
            mealDate = entity.first.mealDate
        )
}
