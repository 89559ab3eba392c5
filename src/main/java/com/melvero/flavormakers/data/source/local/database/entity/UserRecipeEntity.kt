/*
 * Links users to recipes with one row per user and recipe pair, and stores a synced flag with each
 * link.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A user's links are removed with the user, while the recipe reference keeps Room's default
 * no-action rule.
 */
@Entity(
    tableName = "user_recipe_join",
    primaryKeys = ["user_id", "recipe_id"],
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["_id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RecipeEntity::class, parentColumns = ["_id"], childColumns = ["recipe_id"])
    ],
    indices = [Index("user_id"), Index("recipe_id")]
)
class UserRecipeEntity(
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "recipe_id") val recipeId: String,
    val synced: Boolean
)
