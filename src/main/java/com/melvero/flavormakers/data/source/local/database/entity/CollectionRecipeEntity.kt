/*
 * Links collections to recipes. Deleting a collection removes its links, and the unique
 * (collection_id, recipe_id) index rejects adding the same recipe to one collection twice.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "collection_recipe_join",
    foreignKeys = [
        ForeignKey(entity = CollectionDataEntity::class, parentColumns = ["_id"], childColumns = ["collection_id"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RecipeEntity::class, parentColumns = ["_id"], childColumns = ["recipe_id"])
    ],
    indices = [Index("collection_id", "recipe_id", unique = true), Index("recipe_id")]
)
/**
 * The default id of 0 lets Room generate the key on insert. The recipe key has no onDelete action,
 * so deleting a recipe that is still linked here fails the foreign key check.
 */
data class CollectionRecipeEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    @ColumnInfo(name = "collection_id") val collectionId: Long,
    @ColumnInfo(name = "recipe_id") val recipeId: String,
    val synced: Boolean
)
