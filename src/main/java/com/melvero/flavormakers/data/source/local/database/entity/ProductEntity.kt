/*
 * Stores product details under a string id, with every other column nullable. The upcs list can
 * only be stored through a Room type converter, since Room has no built-in column type for lists.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melvero.flavormakers.domain.enums.ProductCategory

@Entity(tableName = "product")
data class ProductEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: String,
    val title: String?,
    val description: String?,
    val upcs: List<String>?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "alias_category_name") val aliasCategoryName: ProductCategory?,
    val brand: String?,
    @ColumnInfo(name = "image_local_path") val imageLocalPath: String?
)
