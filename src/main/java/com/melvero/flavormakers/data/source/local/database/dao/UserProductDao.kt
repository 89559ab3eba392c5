package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.ProductEntity
import com.melvero.flavormakers.data.source.local.database.entity.UserProductEntity

@Dao
interface UserProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: UserProductEntity)

    /**
     * This join matches up.productId against products.id, while the queries below use
     * products.remoteId.
     */
    @Query(
        "SELECT up.pantryId FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.id " +
            "WHERE up.productId = :productId AND up.userId = USER_NOT_LOGGED"
    )
    @Suppress("ktlint")
    suspend fun selectPantryIdFor(productId: String): String?

    @Query(
        "SELECT up.pantryId FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.id " +
            "WHERE up.productId = :productId AND up.userId = USER_NOT_LOGGED"
    )
    /**
     * Emits null when the product has no pantry ID or no matching join row.
     */
    @Suppress("ktlint")
    fun observePantryIdFor(productId: String): LiveData<String?>

    @Query(
        "SELECT product.* FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.remoteId " +
            "WHERE up.userId == USER_NOT_LOGGED"
    )
    suspend fun selectProductsForLoggedUser(): List<ProductEntity>

    /**
     * Not filtered by user: returns synced products linked to any user.
     */
    @Query(
        "SELECT product.* FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.remoteId " +
            "WHERE product.synced == 1"
    )
    suspend fun selectSyncedProducts(): List<ProductEntity>

    /**
     * Only user-created products that have not yet been synced.
     */
    @Query(
        "SELECT product.* FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.remoteId " +
            "WHERE product.isCustomItem == 1 AND product.synced == 0"
    )
    suspend fun selectNotSyncedProducts(): List<ProductEntity>

    @Query(
        "SELECT product.* FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.remoteId " +
            "WHERE product.id == :id AND up.userId == USER_NOT_LOGGED"
    )
    @Suppress("ktlint")
    suspend fun selectByIdFromLoggedUser(id: String): ProductEntity?

    @Query(
        "SELECT up.* FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.remoteId " +
            "WHERE product.id == :productId AND up.userId == :userId LIMIT 1"
    )
    /**
     * The product is looked up by products.id while the join uses remoteId; LIMIT 1 returns one
     * join row even if several match.
     */
    suspend fun selectUserProductJoinById(productId: String, userId: String): UserProductEntity?

    @Query(
        "SELECT product.* FROM products AS product " +
            "INNER JOIN userproducts AS up ON up.productId == product.remoteId " +
            "WHERE product.remoteId == :id"
    )
    /**
     * Not a suspend function, so it blocks; Room rejects it on the main thread unless the database
     * allows main-thread queries.
     */
    fun selectBy(id: String): ProductEntity?

    @Query("UPDATE userproducts SET pantryId = :pantryId WHERE productId == :productId AND userId == :userId")
    suspend fun updatePantryIdFor(productId: String, userId: String, pantryId: String?)

    /**
     * Reassigns every product link from oldUserId to newUserId.
     */
    @Query("update userproducts SET userId = :newUserId WHERE userId = :oldUserId")
    suspend fun updateUserId(oldUserId: String, newUserId: String)

    @Delete
    suspend fun delete(entity: UserProductEntity)

    /**
     * Removes only the join rows of synced products; the products themselves stay in their table.
     */
    @Query("DELETE FROM userproducts WHERE userproducts.productId IN ( SELECT products.remoteId FROM products WHERE products.synced = 1 )")
    suspend fun deleteAllSynced()
}
