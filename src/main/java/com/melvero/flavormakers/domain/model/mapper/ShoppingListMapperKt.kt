/*
 * Rebuilds a shopping list item's measurement from its stored amount and unit columns.
 */
@file:JvmName("ShoppingListMapperKt")

package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity
import com.melvero.flavormakers.domain.model.UnitOfMeasurement

/**
 * A null amount gives no measurement even when unit columns are set; otherwise the unit is kept
 * only when not isEmpty.
 */
internal fun ShoppingListItemEntity.extractMeasurement(): Pair<String, UnitOfMeasurement?>? =
    amount?.let { it to UnitOfMeasurement(unitName, unitAbbreviation).let { additionalInfo -> if (!additionalInfo.isEmpty) additionalInfo else null } }
