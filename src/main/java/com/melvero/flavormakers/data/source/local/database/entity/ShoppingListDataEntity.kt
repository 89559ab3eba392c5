/*
 * Stores one shopping list per row for a user, with optional remote and recipe links and an
 * optional meal type and date; every field except the key and the owner may be null.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melvero.flavormakers.domain.enums.MealType

/**
 * Deleting the owning user removes these rows, and that delete cascades on to their items.
 */
@Entity(
    tableName = "shopping_list_data",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["_id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("user_id")]
)
data class ShoppingListDataEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "remote_id") val remoteId: String?,
    @ColumnInfo(name = "list_id") val listId: String?,
    val name: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "original_recipe_id") val originalRecipeId: String?,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "meal_type") val mealType: MealType?,
    @ColumnInfo(name = "meal_date") val mealDate: String?
)
