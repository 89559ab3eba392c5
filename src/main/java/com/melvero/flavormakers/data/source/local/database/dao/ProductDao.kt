package com.melvero.flavormakers.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.ProductEntity
import com.melvero.flavormakers.domain.enums.ProductCategory

@Dao
interface ProductDao {

    /**
     * An existing row with the same key is deleted and replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: ProductEntity)

    /**
     * Only custom items (brand == the given custom brand) are changed; other products are left as
     * they are without an error.
     */
    @Query(
        "UPDATE product SET title = :name, description = :description, " +
            "alias_category_name = :category WHERE _id == :id AND brand == :brand"
    )
    /**
     * The category is written through the ProductCategory converter as its toString value.
     */
    suspend fun updateCustomItem(
        id: String,
        name: String,
        brand: String,
        description: String?,
        category: ProductCategory
    )

    /**
     * Unlike the update and deletes around it, this does not check the custom brand.
     */
    @Query("UPDATE product SET image_url = :imageUrl WHERE _id == :id")
    suspend fun updateCustomItemImageUrl(id: String, imageUrl: String)

    /**
     * Only user-created items (brand == the given custom brand) that no pantry entry refers to can
     * be removed here, so catalog rows survive.
     */
    @Query(
        "DELETE FROM product WHERE brand == :brand and _id == :id " +
            "AND _id NOT IN (SELECT product_id FROM user_product_join)"
    )
    suspend fun deleteSafelyBy(id: String, brand: String)

    @Query("DELETE FROM product WHERE brand == :brand AND _id NOT IN (SELECT product_id FROM user_product_join)")
    suspend fun deleteAllSafely(brand: String)
}
