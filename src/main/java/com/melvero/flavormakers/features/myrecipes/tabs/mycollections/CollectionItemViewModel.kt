package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository

/**
 * Holds one row's view model; resolved per bind with its collection as a parameter.
 */
class CollectionItemViewModel(
    val collection: Collection,
    val navigation: MyCollectionsNavigation,
    collectionRepository: ICollectionRepository,
    authenticationRepository: IAuthenticationRepository
) : ViewModel() {

    // Use a lambda function (that returns a observable) to react to the user being logged in
    // Use a lambda function (that returns a observable) to react to the collection being synchronized
    val isSynchronized: LiveData<Boolean> = authenticationRepository.observeUserLoggedState().switchMap {
        // True only for a logged-in user whose collection is not synced or still has an unsynced
        // recipe. Being logged out always gives false.
        userIsLoggedIn ->
        collectionRepository.observeSyncStatusFor(collection).switchMap { isSynced ->
            collectionRepository.observeNotSyncedRecipeFor(collection).map { notSynced ->
                userIsLoggedIn && (!isSynced || notSynced)
            }
        }
    }
}
