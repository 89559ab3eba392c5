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
     * Only custom items are changed; other products are left as they are without an error.
     */
    @Query(
        "UPDATE products SET name = :name, brand = :brand, description = :description, " +
            "category = :category WHERE id == :id AND isCustomItem == 1"
    )
    /**
     * The category is written through the ProductCategory converter as its toString value.
     */
    suspend fun updateCustomItem(
        id: String,
        name: String,
        brand: String,
        description: String,
        category: ProductCategory
    )

    /**
     * Unlike the update and deletes around it, this does not check isCustomItem.
     */
    @Query("UPDATE products SET imageUrl = :imageUrl WHERE id == :id")
    suspend fun updateCustomItemImageUrl(id: String, imageUrl: String)

    /**
     * Only user-created items can be removed here, so catalog rows survive.
     */
    @Query("DELETE FROM products WHERE isCustomItem == 1 and id == :id")
    suspend fun deleteSafelyBy(id: String)

    @Query("DELETE FROM products WHERE isCustomItem == 1")
    suspend fun deleteAllSafely()
}
