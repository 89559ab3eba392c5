/*
 * Converts a shopping list item to a flat row and back. Its measurement pair of amount and unit is
 * split into three nullable columns on save and rebuilt by extractMeasurement on load; the caller
 * supplies the owning list id.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity
import com.melvero.flavormakers.domain.model.ShoppingList

object ItemMapper : CompositionMapper<ShoppingListItemEntity, ShoppingList.Item, Long> {

    /**
     * A null measurement leaves all three columns null; a measurement with a null unit keeps the
     * amount and nulls both unit columns.
     */
    override fun fromDomain(domain: ShoppingList.Item, shoppingListId: Long): ShoppingListItemEntity =
        ShoppingListItemEntity(
            id = domain.id,
            remoteId = domain.remoteId,
            name = domain.name,
            stepName = domain.stepName,
            amount = domain.measurement?.first,
            unitName = domain.measurement?.second?.name,
            unitAbbreviation = domain.measurement?.second?.abbreviation,
            isNeeded = domain.isNeeded,
            shoppingListId = shoppingListId
        )

    /**
     * shoppingListId is not read back, so the domain item does not carry its owning list.
     */
    override fun toDomain(entity: ShoppingListItemEntity): ShoppingList.Item =
        ShoppingList.Item(
            id = entity.id,
            remoteId = entity.remoteId,
            name = entity.name,
            stepName = entity.stepName,
            measurement = entity.extractMeasurement(),
            isNeeded = entity.isNeeded
        )
}
