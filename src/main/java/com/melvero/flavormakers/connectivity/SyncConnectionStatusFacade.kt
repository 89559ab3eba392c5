/*
 * Passes connectivity changes on to the pantry, recipe, shopping-list, collection and loyalty
 * repositories, and runs a full sync across them one run at a time. syncAllItems calls each
 * repository's sync in a fixed order. syncAllProgressStatus guards it, so a call made while a run
 * is active returns at once. onSyncAllItemsFailed clears that guard.
 */
package com.melvero.flavormakers.connectivity

import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.tools.FlavorVersionManager

class SyncConnectionStatusFacade(
        private val pantryRepository: IPantryRepository,
        private val recipeRepository: IRecipeRepository,
        private val shoppingListRepository: IShoppingListRepository,
        private val collectionRepository: ICollectionRepository,
        private val mealPlanRepository: IMealPlanRepository,
        private val loyaltyRepository: ILoyaltyRepository
        ) : ConnectionStatus {

    /**
     * True from the start of syncAllItems until it finishes. If a sync call throws, it stays true
     * until onSyncAllItemsFailed resets it, and until then every syncAllItems call returns without
     * syncing.
     */
    var syncAllProgressStatus = false
        private set

    override fun onConnectionStatusChanged(isConnected: Boolean) {
        pantryRepository.onConnectionStatusChanged(isConnected)
        recipeRepository.onConnectionStatusChanged(isConnected)
        shoppingListRepository.onConnectionStatusChanged(isConnected)
        collectionRepository.onConnectionStatusChanged(isConnected)
        loyaltyRepository.onConnectionStatusChanged(isConnected)
    }

    fun onSyncAllItemsFailed() {
        syncAllProgressStatus = false
    }

    /**
     * The syncs run one after another in this order. Meal plans sync only their initial range, and
     * loyalty syncs last.
     */
    suspend fun syncAllItems() {
        if (syncAllProgressStatus) {
            return
        }
        syncAllProgressStatus = true
        pantryRepository.syncAll()
        recipeRepository.syncAll()
        collectionRepository.syncAll()
        shoppingListRepository.syncAll()
        mealPlanRepository.syncInitialRange()

        // Loyalty data is only synced for the FlavorMaker flavor.
        if (_isFlavorMaker) {
            loyaltyRepository.syncAll()
        }
        syncAllProgressStatus = false
    }

    val _isFlavorMaker: Boolean
        get() = FlavorVersionManager.isFlavorMaker()
}
