/*
 * Keeps the local pantry and a remote pantry service in step for a logged-in user; logged-out
 * users only change local storage through productRepository. Single changes (adding, editing and
 * toggling items) go straight to the remote source when logged in, though adds and pantry
 * additions sync only while networkStatus is true. syncAll runs a full pass: downloadPantry merges
 * the remote pantry into local storage, then uploadPantry pushes every local product still not
 * synced. The only mutable state is networkStatus, set from outside through
 * onConnectionStatusChanged.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.PantryRemoteDataSource
import com.melvero.flavormakers.domain.enums.Brand
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Pantry
import com.melvero.flavormakers.domain.model.Product

class PantryRepository(
    private val dataSource: PantryRemoteDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    private val productRepository: IProductRepository
) : IPantryRepository {
    /**
     * Written only by onConnectionStatusChanged; it starts false, so immediate syncs are skipped
     * until a true status is reported.
     */
    private var networkStatus: Boolean = false


    override suspend fun addCustomItem(
        name: String,
        description: String?,
        imagePath: String?,
        category: ProductCategory,
        onSuccess: suspend () -> Unit
    ) {
        // The logged-in branch keeps the created product so it can be pushed at once; if offline
        // it stays unsynced for a later syncAll.
        if (authenticationRepository.userIsLoggedIn()) {
            val product = productRepository
                .addCustomItem(name, description, imageUrl = imagePath, category = category)
            if (networkStatus) syncCustomItem(product)
        } else {
            productRepository
                .addCustomItem(name, description, imageUrl = imagePath, category = category)
        }
        // Runs on both branches, after the local add and any immediate sync have finished.
        onSuccess()
    }

    private suspend fun downloadPantry(accessToken: String) {
        val remotePantry = dataSource.fetchPantry(accessToken)
        // Without a remote pantry, the locally synced entries are dropped
        if (remotePantry == null) {
            productRepository.deleteAllSynced()
            productRepository.clear()
            return
        }
        // Synced products that no longer exist remotely are removed from the local pantry
        productRepository.getSynced().forEach { product ->
            val remoteExists = remotePantry.none { it.product?.id == product.id }
            if (remoteExists) productRepository.togglePantryStatusFor(product)
        }
        // For each remote entry, a product missing locally is added with its remote id, and a
        // product present but unsynced is linked to that id.
        remotePantry.forEach { remotePantry ->
            remotePantry.product?.let { remoteProduct ->
                if (!productRepository.isInPantry(remoteProduct.id)) {
                    productRepository.addRemotePantryFor(remoteProduct, remotePantry.id)
                } else if (!productRepository.isSynced(remoteProduct.id)) {
                    productRepository.toggleSyncStatusFor(remoteProduct, remotePantry.id)
                }
            } ?: run {
                // Entries without a product are custom items
                if (productRepository.getCustomItemBy(remotePantry.id) == null) {
                    saveRemoteCustomItem(remotePantry)
                }
            }
        }
    }

    override suspend fun editCustomItem(
        productId: String,
        name: String,
        description: String?,
        tag: String?,
        imageUrl: String?,
        category: ProductCategory,
        onDone: suspend () -> Unit
    ) {
        // Logged out, only the local item changes; logged in, the remote entry is updated first
        // and the local copy then takes the values the server returned.
        if (!authenticationRepository.userIsLoggedIn()) {
            productRepository
                .editCustomItem(productId, name, description, tag, imageUrl, category)
        } else {
            val accessToken = authenticationRepository.getAccessToken()
            // With no pantry id stored for the product, the method returns here, so neither the
            // edit nor onDone runs.
            val pantryId = productRepository.getPantryIdBy(productId) ?: return
            val newPantry = dataSource.updateCustomItemPantryFor(
                accessToken,
                pantryId,
                name,
                description,
                tag,
                imageUrl,
                category
            )
            // If the server returns nothing, the local item is left as it was; a null name or
            // category returns early and skips onDone.
            newPantry?.let {
                productRepository.editCustomItem(
                    productId,
                    it.name ?: return,
                    it.description,
                    imageUrl = it.imageUrl,
                    category = it.aliasCategoryName ?: return
                )
            }
        }
        onDone()
    }

    override suspend fun isProductInPantry(product: Product): Boolean {
        return productRepository.isInPantry(product.id)
    }

    override fun onConnectionStatusChanged(networkStatus: Boolean) {
        this.networkStatus = networkStatus
    }

    private suspend fun saveRemoteCustomItem(pantry: Pantry) {
        // Entries with no name or no category return early and are not saved locally.
        val newCustomerItem = productRepository.addCustomItem(
            pantry.name ?: return,
            pantry.description,
            imageUrl = pantry.imageUrl,
            category = pantry.aliasCategoryName ?: return
        )
        // Records the new local item as synced with the remote entry's id.
        productRepository.toggleSyncStatusFor(newCustomerItem, pantry.id)
    }

    override suspend fun syncAll(onDone: suspend () -> Unit) {
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()
            // Downloading first marks local items already present remotely as synced, so the
            // upload that follows should not create second remote entries for them.
            downloadPantry(accessToken)
            uploadPantry(accessToken)
        }
        // Called even when logged out, in which case nothing is synced.
        onDone()
    }

    private suspend fun syncCustomItem(product: Product) {
        if (!authenticationRepository.userIsLoggedIn()) return
        // An item already synced is not sent again, so no second remote entry is created.
        if (productRepository.isSynced(product.id)) return
        val accessToken = authenticationRepository.getAccessToken()
        val newPantry = dataSource.createCustomItemPantryFor(accessToken, product)
        newPantry?.let {
            productRepository.toggleSyncStatusFor(product, it.id)
        }
    }

    private suspend fun syncProduct(product: Product) {
        if (!authenticationRepository.userIsLoggedIn()) return
        if (productRepository.isSynced(product.id)) return
        val accessToken = authenticationRepository.getAccessToken()
        val newPantry = dataSource.createPantryFor(accessToken, product)
        newPantry?.let {
            productRepository.toggleSyncStatusFor(product, it.id)
        }
    }

    override suspend fun togglePantryStatusFor(product: Product) {
        if (!authenticationRepository.userIsLoggedIn()) {
            productRepository.togglePantryStatusFor(product)
            return
        }

        // Adding toggles locally first and syncs only when online; removing deletes the remote
        // entry first, whatever networkStatus is, and then toggles locally.
        if (!productRepository.isInPantry(product.id)) {
            productRepository.togglePantryStatusFor(product)
            if (networkStatus) {
                syncProduct(product)
            }
        } else {
            val accessToken = authenticationRepository.getAccessToken()
            val pantryId = productRepository.getPantryIdFor(product)
            // When no pantry id is stored, the remote delete is skipped and only the local state
            // changes.
            pantryId?.let { dataSource.deletePantryBy(accessToken, pantryId) }
            productRepository.togglePantryStatusFor(product)
        }
    }

    private suspend fun uploadPantry(accessToken: String) {
        val notSyncedProducts = productRepository.getNotSyncedProducts()
        notSyncedProducts.forEach { product ->
            if (product.brand == Brand.CUSTOM.toString()) {
                val newPantry = dataSource.createCustomItemPantryFor(accessToken, product)
                newPantry?.let {
                    productRepository.toggleSyncStatusFor(product, it.id)
                    // An image URL returned by the server replaces the local custom item's image.
                    it.imageUrl?.let { url -> productRepository.updateCustomItemImage(product.id, url) }
                }
            } else {
                val newPantry = dataSource.createPantryFor(accessToken, product)
                newPantry?.let { productRepository.toggleSyncStatusFor(product, it.id) }
            }
        }
    }

    override suspend fun togglePantryStatusFor(list: List<Product>, onDone: suspend () -> Unit) {
        // Products are toggled one after another, each through the single-product rules above;
        // onDone runs once after the last.
        list.forEach { product ->
            togglePantryStatusFor(product)
        }
        onDone()
    }
}
