/*
 * Join table between users and products. The composite key on user_id and product_id allows one
 * row per pair, and pantry_id is the only mutable column.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Only deleting the user cascades, while the product reference keeps Room's default no-action
 * rule.
 */
@Entity(
    tableName = "user_product_join",
    primaryKeys = ["user_id", "product_id"],
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["_id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ProductEntity::class, parentColumns = ["_id"], childColumns = ["product_id"])
    ],
    indices = [Index("product_id"), Index("user_id")]
)
class UserProductEntity(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "product_id") val productId: String,
    @ColumnInfo(name = "pantry_id") var pantryId: String
)
