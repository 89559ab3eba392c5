/*
 * Stores the recipe rows that the collection join and meal tables refer to. Besides the id,
 * category is the only non-null column, so every recipe must have one.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melvero.flavormakers.domain.enums.RecipeCategory

@Entity(tableName = "recipe")
data class RecipeEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: String,
    val title: String?,
    val description: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    val category: RecipeCategory,
    val brand: String?,
    val url: String?,
)
