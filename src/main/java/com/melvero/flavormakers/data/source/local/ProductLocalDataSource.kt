/*
 * Declares local storage for products: reading and deleting them, tracking which are synced,
 * linking a product to a pantry id, toggling favorites per user, and creating or editing custom
 * items. Every call suspends except observeSyncStatusFor.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Product

interface ProductLocalDataSource {
    suspend fun getByLoggedUser(): List<Product>
    /**
     * This may return null, like getPantryIdFor, getPantryIdBy and getCustomItemBy.
     */
    suspend fun getByIdFromCurrentUser(id: String): Product?
    suspend fun updateCustomItemImageUrl(id: String, imageUrl: String)
    suspend fun deleteAllSafely()
    suspend fun migrateFromGuestUser(userId: String)
    suspend fun addPantryIdFor(userId: String, product: Product, pantryId: String)
    suspend fun getPantryIdFor(product: Product): String?
    suspend fun toggleFavoriteProductForUser(userId: String, product: Product)
    /**
     * This returns LiveData instead of suspending, so a caller can watch one product's sync flag
     * change over time.
     */
    fun observeSyncStatusFor(product: Product): LiveData<Boolean>
    suspend fun getSyncedProductStatusBy(productId: String): Boolean
    suspend fun getSyncedProducts(): List<Product>
    suspend fun getNotSyncedProducts(): List<Product>
    suspend fun deleteAllSynced()
    /**
     * The optional fields may be null, and the stored item comes back as a Product.
     */
    suspend fun addCustomItem(
        userId: String, name: String, description: String?, upc: String?,
        imageLocalPath: String?, category: ProductCategory
    ): Product
    suspend fun getPantryIdBy(productId: String): String?
    suspend fun editCustomItem(
        productId: String,
        name: String,
        description: String?,
        upc: String?,
        category: ProductCategory
    )
    suspend fun getCustomItemBy(productId: String): Product?
}
