/*
 * Keeps products and their per-user favorite links in local storage, turning stored entities into
 * domain products through the mapper. Each user-product link holds a pantry id: the default
 * placeholder marks a product not yet synced, and addPantryIdFor replaces it with a real id.
 * Custom items are created locally with a random id and the custom brand, then linked to the user
 * through toggleFavoriteProductForUser. Guest data is kept under a placeholder user id until
 * migrateFromGuestUser moves it to a real user.
 */
package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.data.source.local.database.dao.ProductDao
import com.melvero.flavormakers.data.source.local.database.dao.UserProductDao
import com.melvero.flavormakers.data.source.local.database.entity.ProductEntity
import com.melvero.flavormakers.data.source.local.database.entity.UserProductEntity
import com.melvero.flavormakers.domain.enums.Brand
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.mapper.Mapper
import com.melvero.flavormakers.extensions.map
import java.util.UUID

class ProductRoomDataSource(
        private val productDao: ProductDao,
        private val userProductDao: UserProductDao,
        private val productMapper: Mapper<ProductEntity, Product>
) : ProductLocalDataSource {

    /**
     * A product counts as synced only when its pantry id exists and is not the placeholder: null
     * gives false, "DEFAULT_PANTRY_ID" gives false, and any other id gives true.
     */
    override suspend fun getSyncedProductStatusBy(productId: String): Boolean {
        val pantryId = userProductDao.selectPantryIdFor(productId)
        return !(pantryId == null || pantryId == DEFAULT_PANTRY_ID)
    }

    override suspend fun deleteAllSafely() = productDao.deleteAllSafely(CUSTOM_BRAND)

    override suspend fun deleteAllSynced() = userProductDao.deleteAllSynced(DEFAULT_PANTRY_ID)

    /**
     * Every link stored under the guest placeholder id is moved to the given user id.
     */
    override suspend fun migrateFromGuestUser(userId: String) {
        userProductDao.updateUserId(GUEST_USER_ID, userId)
    }

    override suspend fun getByLoggedUser(): List<Product> =
            userProductDao.selectProductsForLoggedUser().map(productMapper::toDomain)

    override suspend fun getSyncedProducts(): List<Product> =
            userProductDao.selectSyncedProducts(DEFAULT_PANTRY_ID).map(productMapper::toDomain)

    override suspend fun addCustomItem(
        userId: String,
        name: String,
        description: String?,
        upc: String?,
        imageLocalPath: String?,
        category: ProductCategory
    ): Product {
        // The new item gets a fresh random id, so no link exists yet and the toggle takes its
        // insert branch, storing both the product and its link to the user.
        val product =
                createCustomItem(
                            name,
                            description,
                            upc,
                            imageLocalPath,
                            category
                    )
                        .apply { toggleFavoriteProductForUser(userId, this) }
        return product
    }

    /**
     * Passes the custom brand and the placeholder pantry id so the query can tell which products
     * still need syncing.
     */
    override suspend fun getNotSyncedProducts(): List<Product> =
            userProductDao.selectNotSyncedProducts(CUSTOM_BRAND, DEFAULT_PANTRY_ID).map(productMapper::toDomain)

    override suspend fun addPantryIdFor(userId: String, product: Product, pantryId: String) =
            userProductDao.updatePantryIdFor(productId = product.id, userId = userId, pantryId = pantryId)

    override suspend fun getByIdFromCurrentUser(id: String): Product? =
            userProductDao.selectByIdFromLoggedUser(id)?.let(productMapper::toDomain)

    override suspend fun updateCustomItemImageUrl(id: String, imageUrl: String) {
        productDao.updateCustomItemImageUrl(id, imageUrl)
    }

    override suspend fun getPantryIdFor(product: Product): String? =
            userProductDao.selectPantryIdFor(product.id)

    override suspend fun getCustomItemBy(productId: String): Product? =
            userProductDao.selectBy(productId)?.let(productMapper::toDomain)

    /**
     * The upc has no column that this update writes; only name, description and category change.
     */
    override suspend fun editCustomItem(
        productId: String,
        name: String,
        description: String?,
        upc: String?,
        category: ProductCategory
    ) {
        productDao.updateCustomItem(productId, name, CUSTOM_BRAND, description, category)
    }

    /**
     * Only the placeholder pantry id maps to false; any other emitted value, null included, maps
     * to true.
     */
    override fun observeSyncStatusFor(product: Product): LiveData<Boolean> =
            userProductDao.observePantryIdFor(product.id).map { pantryId ->
                pantryId != DEFAULT_PANTRY_ID
            }

    override suspend fun getPantryIdBy(productId: String): String? = userProductDao.selectPantryIdFor(productId)

    /**
     * Acts as a toggle keyed on the user-product link: if a link exists, it is removed, along with
     * the product row through deleteSafelyBy under the custom brand. Otherwise, the product and a
     * new link are inserted.
     */
    override suspend fun toggleFavoriteProductForUser(userId: String, product: Product) {
        val userProductJoinEntity = userProductDao.selectUserProductJoinById(productId = product.id, userId = userId)
        if (userProductJoinEntity != null) {
            userProductDao.delete(userProductJoinEntity)
            productDao.deleteSafelyBy(product.id, CUSTOM_BRAND)
        } else {
            val productEntity = productMapper.fromDomain(product)
            productDao.insert(productEntity)
            // New links start with the placeholder pantry id, so the product reads as not synced
            // until addPantryIdFor stores a real id.
            val newUserProduct = UserProductEntity(userId, product.id, DEFAULT_PANTRY_ID)
            userProductDao.insert(newUserProduct)
        }
    }

    /**
     * Builds the item in memory only; storing it is left to the caller, as addCustomItem does.
     */
    fun createCustomItem(
        name: String,
        description: String?,
        upc: String?,
        imageLocalPath: String?,
        category: ProductCategory
    ): Product {
        val id = UUID.randomUUID().toString()
        return Product(
                id = id,
                title = name,
                description = description,
                upcs = listOfNotNull(upc),
                imageUrl = null,
                aliasCategoryName = category,
                brand = CUSTOM_BRAND,
                imageLocalPath = imageLocalPath)
    }

    /**
     * Placeholder values stored in place of a real user id or pantry id, and the brand that marks
     * user-created items.
     */
    companion object {
        private const val GUEST_USER_ID: String = "GUEST_USER_ID"
        private const val DEFAULT_PANTRY_ID: String = "DEFAULT_PANTRY_ID"
        private val CUSTOM_BRAND: String = Brand.CUSTOM.toString()
    }
}
