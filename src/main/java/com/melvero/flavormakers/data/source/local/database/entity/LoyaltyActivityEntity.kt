/*
 * Records loyalty activity by its own id, naming a user and a recipe, with no foreign key or index
 * on either column.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "loyalty_activity")
data class LoyaltyActivityEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "recipe_id") val recipeId: String
)
