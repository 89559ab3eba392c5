/*
 * Provides product and pantry data by combining a remote source for catalog lookups, a local
 * source for the user's pantry and custom items, and two in-memory caches for remote results.
 * Barcode lookups turn an 8-digit UPC-E code into its expanded form, or strip leading zeroes when
 * that fails, and use the result as both cache key and remote query. User-owned local operations
 * take the current id from the authentication repository first.
 */
package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.data.source.local.ProductLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.MapCache
import com.melvero.flavormakers.data.source.remote.mccormick.ProductRemoteDataSource
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.DetailedProduct
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.extensions.openFileSafely

/**
 * Returns null unless the input has 8 characters starting with 0 or 1; otherwise it returns the
 * six middle digits expanded to ten, followed by the final character. For example, "01234565" has
 * middle digits "123456" ending in 6, which gives "12345"+"0000"+"6" and the result "12345000065".
 */
fun convertUpcEToUpcA(upcnumber: String): String? {
    if (upcnumber.length != 8) {
        return null
    }
    val firstNumber = upcnumber[0]
    if (firstNumber == '1' || firstNumber == '0') {
        val upcE: MutableList<String> = mutableListOf(
            upcnumber.substring(1, 7),
            upcnumber.substring(upcnumber.length - 1)
        )
        // The last of the six digits tells how the zeroes are inserted
        upcE.add(
            1, when (upcE[0][5].toString().toInt()) {
                // For the 0–2 branch, the middle "425261" gives "42"+"1"+"0000"+"526" =
                // "4210000526"; a non-digit in the sixth place makes toInt throw before any branch
                // is chosen.
                0, 1, 2 -> upcE[0].take(2) + upcE[0][5] + "0000" + upcE[0].substring(2, 5)
                3 -> upcE[0].take(3) + "00000" + upcE[0].substring(3, 5)
                4 -> upcE[0].take(4) + "00000" + upcE[0].substring(4, 5)
                5, 6, 7, 8, 9 -> upcE[0].take(5) + "0000" + upcE[0].substring(5, 6)
                else -> return null
            }
        )
        // The expanded part was inserted at index 1, so dropping the six-digit original leaves it
        // first and the check character second.
        upcE.removeAt(0)
        return upcE[0] + upcE[1]
    }
    return null
}

/**
 * Used when the UPC-E conversion fails, e.g. "0001234" becomes "1234"; an all-zero input becomes
 * empty.
 */
fun removeLeadingZeroes(text: String): String = text.trimStart('0')

class ProductRepository(
    private val remoteDataSource: ProductRemoteDataSource,
    private val localDataSource: ProductLocalDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    detailedCache: MapCache<in String, DetailedProduct>,
    productCache: MapCache<in String, Product>
) : IProductRepository {
    private val detailedCache = detailedCache as MapCache<String, DetailedProduct>
    private val productCache = productCache as MapCache<String, Product>

    override suspend fun getPantry(): List<Product> =
        localDataSource.getByLoggedUser()

    override suspend fun getNotSyncedProducts(): List<Product> =
        localDataSource.getNotSyncedProducts()

    override suspend fun getAllByTitles(queries: List<String>): List<Product> =
        remoteDataSource.fetchByTitles(queries)

    override suspend fun getByUpcE(upcE: String): Product? {
        // The normalised code is the cache key, so the UPC-E "01234565" and the code "12345000065"
        // share one cache entry.
        val upcA = convertUpcEToUpcA(upcE) ?: removeLeadingZeroes(upcE)

        productCache[upcA]?.let { return it }

        // Only a non-null result is cached, so a miss is fetched again on the next call.
        return remoteDataSource.fetchByUpc(upcA)?.also {
            productCache[upcA] = it
        }
    }

    // Uses the same read-through pattern keyed by slug: a cached value skips the network, and null
    // results are not stored.
    override suspend fun getDetailedProductBy(slug: String): DetailedProduct? =
        detailedCache[slug] ?: remoteDataSource.fetchDetailed(slug)?.also {
            detailedCache[slug] = it
        }

    override suspend fun isSynced(itemId: String) =
        localDataSource.getSyncedProductStatusBy(itemId)

    override suspend fun toggleSyncStatusFor(item: Product, remotePantryId: String) {
        val localUserId = authenticationRepository.getCurrentUserId()

        localDataSource.addPantryIdFor(localUserId, item, remotePantryId)
    }

    override suspend fun isInPantry(itemId: String): Boolean =
        localDataSource.getByIdFromCurrentUser(itemId) != null

    override suspend fun getSynced(): List<Product> =
        localDataSource.getSyncedProducts()

    override suspend fun getCustomItemBy(itemId: String) =
        localDataSource.getCustomItemBy(itemId)

    override suspend fun addCustomItem(
        name: String,
        description: String?,
        benefits: String?,
        imageLocalPath: String?,
        category: ProductCategory
    ): Product {
        val userId = authenticationRepository.getCurrentUserId()

        return localDataSource.addCustomItem(
            userId,
            name,
            description,
            benefits,
            imageLocalPath,
            category
        )
    }

    override suspend fun clear() {
        localDataSource.deleteAllSafely()
    }

    override suspend fun migrateFromGuestUser() {
        val userId = authenticationRepository.getCurrentUserId()

        localDataSource.migrateFromGuestUser(userId)
    }

    override fun observeSyncStatusFor(product: Product): LiveData<Boolean> =
        localDataSource.observeSyncStatusFor(product)

    override suspend fun editCustomItem(
        id: String,
        name: String,
        description: String?,
        benefits: String?,
        newImageUrl: String?,
        category: ProductCategory
    ) {
        // A null newImageUrl leaves the current image as it is.
        localDataSource.editCustomItem(id, name, description, benefits, category)

        if (newImageUrl != null)
            updateCustomItemImage(id, imageUrl = newImageUrl)
    }

    override suspend fun updateCustomItemImage(
        id: String,
        imageUrl: String
    ) {
        // The URL is saved first, then the product is reloaded and any file at its local image
        // path is deleted; if the current user has no such product, only the URL is updated.
        localDataSource.updateCustomItemImageUrl(id, imageUrl)

        val product = localDataSource.getByIdFromCurrentUser(id) ?: return

        product.imageLocalPath
            ?.let(::openFileSafely)
            ?.delete()
    }

    override suspend fun getPantryIdBy(productId: String): String? =
        localDataSource.getPantryIdBy(productId)

    override suspend fun getPantryIdFor(product: Product): String? =
        localDataSource.getPantryIdFor(product)

    override suspend fun addRemotePantryFor(product: Product, remotePantryId: String) {
        val userId = authenticationRepository.getCurrentUserId()

        // Toggles the product for the current user, then records its remote pantry id;
        // togglePantryStatusFor below does only the toggle.
        localDataSource.toggleFavoriteProductForUser(userId, product)
        localDataSource.addPantryIdFor(userId, product, remotePantryId)
    }

    override suspend fun togglePantryStatusFor(product: Product) {
        val userId = authenticationRepository.getCurrentUserId()

        localDataSource.toggleFavoriteProductForUser(userId, product)
    }

    override suspend fun deleteAllSynced() {
        localDataSource.deleteAllSynced()
    }
}
