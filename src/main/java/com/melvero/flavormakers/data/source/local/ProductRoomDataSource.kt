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
     * A product counts as synced only when its pantry id exists and is not the placeholder that
     * toggleFavoriteProductForUser writes.
     */
    override suspend fun getSyncedProductStatusBy(userId: String): Boolean {
        val pantryId = userProductDao.selectPantryIdFor(userId)
        return !(pantryId == null || pantryId == DEFAULT_PANTRY_ID)
    }

    override suspend fun deleteAllSafely() = productDao.deleteAllSafely()

    override suspend fun deleteAllSynced() = userProductDao.deleteAllSynced()

    /**
     * Moves every join row held by the guest placeholder id to userId, so items saved before login
     * stay with the account.
     */
    override suspend fun migrateFromGuestUser(userId: String) {
        userProductDao.updateUserId(GUEST_USER_ID, userId)
    }

    override suspend fun getByLoggedUser(): List<Product> =
            userProductDao.selectProductsForLoggedUser().map(productMapper::toDomain)

    override suspend fun getSyncedProducts(): List<Product> =
            userProductDao.selectSyncedProducts().map(productMapper::toDomain)

    override suspend fun addCustomItem(
        customItemId: String,
        itemName: String,
        imageUrl: String,
        description: String,
        itemIngredientsList: String,
        customItemCategory: ProductCategory
    ): Product {
        // The new item gets a fresh random id with no join row yet, so the toggle below always
        // takes the insert path.
        val product =
                createCustomItem(
                            itemName,
                            imageUrl,
                            description,
                            itemIngredientsList,
                            customItemCategory
                    )
                        .apply { toggleFavoriteProductForUser(customItemId, this) }
        return product
    }

    override suspend fun getNotSyncedProducts(): List<Product> =
            userProductDao.selectNotSyncedProducts().map(productMapper::toDomain)

    override suspend fun addPantryIdFor(userId: String, product: Product, pantryId: String) =
            userProductDao.updatePantryIdFor(userId, product.id, pantryId)

    override suspend fun getByIdFromCurrentUser(id: String): Product? =
            userProductDao.selectByIdFromLoggedUser(id)?.let(productMapper::toDomain)

    override suspend fun updateCustomItemImageUrl(id: String, imageUrl: String) {
        productDao.updateCustomItemImageUrl(id, imageUrl)
    }

    override suspend fun getPantryIdFor(product: Product): String? =
            userProductDao.selectPantryIdFor(product.id)

    override suspend fun getCustomItemBy(customItemId: String): Product? =
            userProductDao.selectBy(customItemId)?.let(productMapper::toDomain)

    override suspend fun editCustomItem(
        customItemId: String,
        itemName: String,
        imageUrl: String,
        description: String,
        customItemCategory: ProductCategory
    ) {
        productDao.updateCustomItem(customItemId, itemName, imageUrl, description, customItemCategory)
    }

    /**
     * Only the placeholder pantry id reads as not synced. A null value maps to true here, unlike
     * getSyncedProductStatusBy.
     */
    override fun observeSyncStatusFor(product: Product): LiveData<Boolean> =
            userProductDao.observePantryIdFor(product.id).map { pantryId ->
                pantryId != DEFAULT_PANTRY_ID
            }

    override suspend fun getPantryIdBy(userId: String): String? = userProductDao.selectPantryIdFor(userId)

    /**
     * Toggles on whether the join row exists. Removing it also asks the product DAO to delete the
     * product row. Adding writes the product row before the join row that refers to it.
     */
    override suspend fun toggleFavoriteProductForUser(userId: String, product: Product) {
        val userProductJoinEntity = userProductDao.selectUserProductJoinById(userId, product.id)
        if (userProductJoinEntity != null) {
            userProductDao.delete(userProductJoinEntity)
            productDao.deleteSafelyBy(product.id)
        } else {
            val productEntity = productMapper.fromDomain(product)
            productDao.insert(productEntity)
            // The placeholder pantry id marks the new join row as not yet synced.
            val newUserProduct = UserProductEntity(userId, product.id, DEFAULT_PANTRY_ID)
            userProductDao.insert(newUserProduct)
        }
    }

    fun createCustomItem(
        itemName: String,
        imageUrl: String,
        description: String,
        itemIngredientsList: String,
        customItemCategory: ProductCategory
    ): Product {
        // Each call makes a new random id, so two items with the same name stay separate rows.
        val id = UUID.randomUUID().toString()
        return Product(
                id = id,
                name = itemName,
                category = customItemCategory,
                imageUrl = imageUrl,
                ingredientsList = itemIngredientsList,
                brand = Brand.CUSTOM.toString(),
                description = description)
    }

    /**
     * Placeholder values stored in place of a real user id or pantry id.
     */
    companion object {
        private const val GUEST_USER_ID: String = "GUEST_USER_ID"
        private const val DEFAULT_PANTRY_ID: String = "DEFAULT_PANTRY_ID"
    }
}
