package com.melvero.flavormakers.data.source.local.database.entity

/**
 * isNeeded is mutable and part of hashCode; changing it breaks hash lookups.
 */
data class ShoppingListItemEntity(
    val id: Long,
    val remoteId: String?,
    val name: String?,
    val stepName: String?,
    val amount: String?,
    val unitName: String?,
    val unitAbbreviation: String?,
    var isNeeded: Boolean,
    val shoppingListId: Long
)
