/*
 * Links products to users through user_product_join, whose pantry_id holds either the placeholder
 * passed in as defaultPantryId or another value, which these queries treat as synced. Reads join
 * product to those links, mostly for the user flagged logged_in = 1. Updates and deletes act on
 * the link rows and never on product.
 */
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
     * This join matches up.product_id against product._id, as do the queries below.
     */
    @Query(
        "SELECT up.pantry_id FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE up.product_id = :productId AND up.user_id IN (SELECT _id FROM user WHERE logged_in = 1)"
    )
    /**
     * Returns null both when the logged-in user has no link to this product and when the link's
     * pantry_id is null; the inner join also requires the product row to exist.
     */
    @Suppress("ktlint")
    suspend fun selectPantryIdFor(productId: String): String?

    @Query(
        "SELECT up.pantry_id FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE up.product_id = :productId AND up.user_id IN (SELECT _id FROM user WHERE logged_in = 1)"
    )
    /**
     * Room re-queries when product, user_product_join or user change, so a new pantry id or a
     * logout emits a new value.
     */
    @Suppress("ktlint")
    fun observePantryIdFor(productId: String): LiveData<String?>

    @Query(
        "SELECT product.* FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE up.user_id IN (SELECT _id FROM user WHERE logged_in = 1)"
    )
    suspend fun selectProductsForLoggedUser(): List<ProductEntity>

    /**
     * Not filtered by user: returns synced products (pantry id other than the placeholder) linked to
     * any user.
     */
    @Query(
        "SELECT product.* FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE up.pantry_id != :defaultPantryId"
    )
    /**
     * A link with a null pantry_id fails the != test and is left out, and a product linked to two
     * users appears twice.
     */
    suspend fun selectSyncedProducts(defaultPantryId: String): List<ProductEntity>

    /**
     * Only user-created products (the given custom brand) that have not yet been synced (pantry id
     * still the placeholder).
     */
    @Query(
        "SELECT product.* FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE product.brand == :brand AND up.pantry_id == :defaultPantryId"
    )
    suspend fun selectNotSyncedProducts(brand: String, defaultPantryId: String): List<ProductEntity>

    @Query(
        "SELECT product.* FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE product._id == :id AND up.user_id IN (SELECT _id FROM user WHERE logged_in = 1)"
    )
    /**
     * Returns null when the product is missing or is not linked to the logged-in user.
     */
    @Suppress("ktlint")
    suspend fun selectByIdFromLoggedUser(id: String): ProductEntity?

    @Query(
        "SELECT up.* FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE product._id == :productId AND up.user_id == :userId LIMIT 1"
    )
    /**
     * LIMIT 1 returns one join row even if several match.
     */
    suspend fun selectUserProductJoinById(productId: String, userId: String): UserProductEntity?

    @Query(
        "SELECT product.* FROM product AS product " +
            "INNER JOIN user_product_join AS up ON up.product_id == product._id " +
            "WHERE product._id == :id"
    )
    /**
     * This is not suspend, so it blocks the calling thread. A link from any user qualifies, and
     * Room returns the first matching row.
     */
    fun selectBy(id: String): ProductEntity?

    @Query("UPDATE user_product_join SET pantry_id = :pantryId WHERE product_id == :productId AND user_id == :userId")
    suspend fun updatePantryIdFor(productId: String, userId: String, pantryId: String?)

    /**
     * Moves every link of oldUserId to newUserId; no match changes nothing.
     */
    @Query("update user_product_join SET user_id = :newUserId WHERE user_id = :oldUserId")
    suspend fun updateUserId(oldUserId: String, newUserId: String)

    @Delete
    suspend fun delete(entity: UserProductEntity)

    /**
     * Links whose pantry_id is null fail the != test and survive, as do the placeholder links.
     */
    @Query("DELETE FROM user_product_join WHERE pantry_id != :defaultPantryId")
    suspend fun deleteAllSynced(defaultPantryId: String)
}
