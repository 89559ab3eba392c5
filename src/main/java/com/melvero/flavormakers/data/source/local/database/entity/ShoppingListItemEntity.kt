/*
 * Stores the ingredient lines of a shopping list, each row pointing at a ShoppingListDataEntity
 * through its generated numeric key.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Items disappear with their parent list, and the index on shopping_list_id keeps per-list lookups
 * and cascades from scanning the table.
 */
@Entity(
    tableName = "shopping_list_item",
    foreignKeys = [
        ForeignKey(entity = ShoppingListDataEntity::class, parentColumns = ["_id"], childColumns = ["shopping_list_id"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("shopping_list_id")]
)
/**
 * isNeeded is the only var, so it can be changed on an existing instance before the row is written
 * back.
 */
data class ShoppingListItemEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "remote_id") val remoteId: String?,
    val name: String?,
    @ColumnInfo(name = "step_name") val stepName: String?,
    val amount: String?,
    @ColumnInfo(name = "unit_name") val unitName: String?,
    @ColumnInfo(name = "unit_abbreviation") val unitAbbreviation: String?,
    @ColumnInfo(name = "is_needed") var isNeeded: Boolean,
    @ColumnInfo(name = "shopping_list_id") val shoppingListId: Long
)
