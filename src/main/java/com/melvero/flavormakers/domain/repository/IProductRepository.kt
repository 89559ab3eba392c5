/*
 * Contract for product storage: custom items, pantry membership, and per-product sync status with
 * the remote side. Products are read by id, UPC-E, titles or sync state, and a pantry id can be
 * linked to a product.
 */
package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.DetailedProduct
import com.melvero.flavormakers.domain.model.Product

interface IProductRepository {
    suspend fun getCustomItemBy(itemId: String): Product?
    suspend fun getByUpcE(upcE: String): Product?
    suspend fun getDetailedProductBy(productId: String): DetailedProduct?
    suspend fun getPantry(): List<Product>
    suspend fun updateCustomItemImage(itemId: String, imageFile: String)
    suspend fun isSynced(productId: String): Boolean
    suspend fun deleteAllSynced()
    suspend fun clear()
    /**
     * Unlike the suspend calls, sync status is observed as LiveData, which keeps emitting as it
     * changes.
     */
    fun observeSyncStatusFor(product: Product): LiveData<Boolean>
    suspend fun isInPantry(productId: String): Boolean
    /**
     * upc and imageUrl default to null, so category must be passed by name when they are skipped.
     */
    suspend fun addCustomItem(
        name: String,
        description: String?,
        upc: String? = null,
        imageUrl: String? = null,
        category: ProductCategory
    ): Product

    /**
     * Items are identified by remoteId here, while getCustomItemBy looks one up by itemId.
     */
    suspend fun editCustomItem(
        remoteId: String,
        name: String,
        description: String?,
        upc: String? = null,
        imageUrl: String? = null,
        category: ProductCategory
    )

    suspend fun togglePantryStatusFor(product: Product)
    suspend fun getSynced(): List<Product>
    suspend fun getAllByTitles(titles: List<String>): List<Product>
    suspend fun getNotSyncedProducts(): List<Product>
    /**
     * Toggling sync status also takes the remote id to record for the product.
     */
    suspend fun toggleSyncStatusFor(product: Product, remoteId: String)
    suspend fun addRemotePantryFor(product: Product, pantryId: String)
    suspend fun migrateFromGuestUser()
    suspend fun getPantryIdFor(product: Product): String?
    suspend fun getPantryIdBy(productId: String): String?
}
