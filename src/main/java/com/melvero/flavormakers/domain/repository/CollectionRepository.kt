/*
 * Keeps recipe collections in a local store and, when a user is logged in and the networkState
 * flag is set, mirrors changes to a remote service using an access token. Every read and observe
 * call is answered by the local source, while writes update the local store and, depending on the
 * operation, the remote one before or after it. networkState is mutable state shared by the public
 * methods and is changed only through onConnectionStatusChanged. syncAll runs download before
 * upload, and the private sync helpers reconcile a collection's recipe list in both directions,
 * recording per-collection and per-recipe sync flags locally.
 */
package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.data.source.local.CollectionLocalDataSource
import com.melvero.flavormakers.data.source.local.error.NullUserException
import com.melvero.flavormakers.data.source.remote.mccormick.CollectionRemoteDataSource
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.CollectionMember
import com.melvero.flavormakers.domain.model.Recipe

class CollectionRepository(
    private val localDataSource: CollectionLocalDataSource,
    private val remoteDataSource: CollectionRemoteDataSource,
    private val recipeRepository: IRecipeRepository,
    private val authenticationRepository: IAuthenticationRepository
) : ICollectionRepository {

    /**
     * Starts false, so create, toggleRecipeStatus, addRecipeOnCollectionRemote and syncAll make no
     * remote calls until onConnectionStatusChanged(true) is called; rename, delete and the
     * collaborator methods do not check it.
     */
    private var networkState = false

    override fun observeSyncStatusFor(collection: Collection): LiveData<Boolean> {
        return localDataSource.observeSyncStatusFor(collection)
    }

    override fun observeSyncStatusFor(
        collection: Collection,
        recipe: Recipe
    ): LiveData<Boolean> {
        return localDataSource.observeSyncStatusFor(collection, recipe)
    }

    override fun observeNotSyncedRecipeFor(collection: Collection): LiveData<Boolean> {
        return localDataSource.observeNotSyncedRecipeFor(collection)
    }

    /**
     * Collaborator changes go only to the remote source, with no login or network check and
     * nothing stored locally.
     */
    override suspend fun addCollaboratorToCollection(remoteId: String, email: String) {
        val token = authenticationRepository.getAccessToken()
        remoteDataSource.addCollaboratorToCollection(token, remoteId, email)
    }

    override suspend fun removeCollaboratorFromCollection(remoteId: String, email: String) {
        val token = authenticationRepository.getAccessToken()
        remoteDataSource.removeCollaboratorFromCollection(token, remoteId, email)
    }

    override suspend fun rename(id: Long, name: String) {
        // A guest user or a never-synced collection is renamed only locally. Otherwise the recipes
        // are first reconciled against a freshly fetched remote copy, then the remote collection
        // is updated, and only then is the local name changed; if getBy returns null nothing is
        // renamed anywhere.
        if (!authenticationRepository.userIsLoggedIn() || !localDataSource.isSynced(id)) {
            localDataSource.rename(id, name)
            return
        }

        val token = authenticationRepository.getAccessToken()
        val collection = localDataSource.getBy(id) ?: return
        syncRecipesFor(collection, token, false)
        collection.name = name
        remoteDataSource.updateCollection(token, collection)
        localDataSource.rename(id, name)
    }

    override suspend fun count(): Int {
        return localDataSource.count()
    }

    /**
     * The local create always runs first; a logged-in user with networkState true also passes the
     * created collection to sync. onComplete runs afterwards in every branch.
     */
    override suspend fun create(
        name: String,
        recipe: Recipe,
        onComplete: suspend () -> Unit
    ) {
        if (!authenticationRepository.userIsLoggedIn()) {
            localDataSource.create(name, recipe)
        } else {
            val collection = localDataSource.create(name, recipe)
            if (collection != null && networkState) {
                sync(collection)
            }
        }

        onComplete()
    }

    override suspend fun delete(collection: Collection) {
        // Only a collection already marked synced is deleted remotely, and this happens before the
        // local delete; the access token is passed as the userId argument. A synced collection
        // whose remoteId is null makes the method return without deleting locally.
        if (authenticationRepository.userIsLoggedIn()) {
            if (localDataSource.isSynced(collection.id)) {
                val remoteId = collection.remoteId ?: return
                remoteDataSource.deleteCollection(
                    userId = authenticationRepository.getAccessToken(),
                    collectionId = remoteId
                )
            }
        }

        localDataSource.delete(collection)
    }

    override suspend fun getAll() = localDataSource.getAll()

    override suspend fun getBy(id: Long) = localDataSource.getBy(id)

    override suspend fun getByRemoteId(remoteId: String) = localDataSource.getBy(remoteId)

    /**
     * Logged in, the local add is skipped when the recipe is already present, and the remote add
     * runs only when networkState is true.
     */
    override suspend fun addRecipeTo(collection: Collection, recipe: Recipe, onComplete: suspend () -> Unit) {
        if (!authenticationRepository.userIsLoggedIn()) {
            localDataSource.addRecipeTo(collection, recipe)
        } else {
            addRecipeOnCollectionLocally(collection, recipe)
            addRecipeOnCollectionRemote(collection, recipe)
        }
        onComplete()
    }

    override suspend fun toggleRecipeStatus(
        recipe: Recipe,
        collection: Collection,
        fromSync: Boolean,
        onComplete: suspend () -> Unit
    ): Boolean {
        val result = if (!authenticationRepository.userIsLoggedIn()) {
            localDataSource.toggleRecipeStatus(recipe, collection, fromSync)
        } else {
            // A recipe already in the collection is being removed: the remote delete runs before
            // the local toggle. Without a remoteId only the local toggle runs.
            if (localDataSource.contains(collection, recipe)) {
                val accessToken = authenticationRepository.getAccessToken()
                val remoteId = collection.remoteId

                if (remoteId != null) {
                    remoteDataSource.deleteRecipeFromCollection(
                        userId = accessToken,
                        collectionId = remoteId,
                        recipeId = recipe.id
                    )
                }

                localDataSource.toggleRecipeStatus(recipe, collection, fromSync)
            } else {
                localDataSource.toggleRecipeStatus(recipe, collection, fromSync).also {
                    // Changes made while syncing must not trigger another sync
                    if (networkState && !fromSync) {
                        sync(collection)
                    }
                }
            }
        }

        // Runs after either branch has finished; the returned value is always the result of the
        // local toggle.
        onComplete()

        return result
    }

    override suspend fun recipeCountBy(id: Long): Int {
        return localDataSource.recipeCountBy(id)
    }

    /**
     * Only stores the flag; it starts no sync by itself.
     */
    override fun onConnectionStatusChanged(networkState: Boolean) {
        this.networkState = networkState
    }

    override suspend fun migrateFromGuestUser() {
        val currentUserId = authenticationRepository.getCurrentUserId()
        localDataSource.migrateFromGuestUser(currentUserId)
    }

    /**
     * Download runs first, so local synced collections that are gone remotely are deleted and
     * remote ones stored before upload pushes the local collections still marked not synced.
     * onComplete runs even when the user is logged out or offline.
     */
    override suspend fun syncAll(onComplete: suspend () -> Unit) {
        if (authenticationRepository.userIsLoggedIn() && networkState) {
            val token = authenticationRepository.getAccessToken()
            download(token)
            upload(token)
        }
        onComplete()
    }

    private suspend fun create(collection: Collection) {
        localDataSource.create(collection)
    }

    private suspend fun addRecipeOnCollectionLocally(collection: Collection, recipe: Recipe) {
        if (localDataSource.contains(collection, recipe)) return

        localDataSource.addRecipeTo(collection, recipe)
    }

    private suspend fun addRecipeOnCollectionRemote(collection: Collection, recipe: Recipe) {
        if (!networkState) return

        val token = authenticationRepository.getAccessToken()

        val remoteId = collection.remoteId ?: ""
        remoteDataSource.addMultipleRecipeTo(token, remoteId, recipe)
    }

    /**
     * With useGivenCollection true the passed collection is treated as the remote snapshot; with
     * false the remote copy is fetched by remoteId and the method returns quietly if either is
     * missing. Both paths update local recipes before uploading.
     */
    private suspend fun syncRecipesFor(collection: Collection, accessToken: String, useGivenCollection: Boolean) {
        if (useGivenCollection) {
            updateRecipesFor(collection)
            uploadRecipesTo(collection, accessToken)
            return
        }
        val remoteId = collection.remoteId ?: return
        val remoteCollection = remoteDataSource.fetchCollectionBy(accessToken, remoteId) ?: return
        updateRecipesFor(remoteCollection)
        uploadRecipesTo(remoteCollection, accessToken)
    }

    /**
     * Each recipe of the matching non-removed local collection is sent and then marked synced; for
     * a local collection holding recipes A and B this makes two addRecipeTo calls and two status
     * updates.
     */
    private suspend fun uploadRecipesTo(collection: Collection, accessToken: String) {
        val remoteId = collection.remoteId ?: return
        val localCollection = localDataSource.getBy(remoteId, retrieveRemoved = false) ?: return
        localCollection.recipes?.forEach { recipe ->
            remoteDataSource.addRecipeTo(accessToken, remoteId, recipe)
            localDataSource.updateSyncStatusFor(localCollection, recipe, true)
        }
    }

    /**
     * Two passes over recipes matched by id. Example: local {A, B} and remote {B, C}. The first
     * pass, which also sees removed local entries, toggles A because the remote lacks it. The
     * second pass toggles C with fromSync true, so no nested sync starts, and marks B synced if it
     * was not already.
     */
    private suspend fun updateRecipesFor(collection: Collection) {
        val remoteId = collection.remoteId ?: return
        val localCollection = localDataSource.getBy(remoteId, retrieveRemoved = true) ?: return

        localCollection.recipes?.forEach { recipe ->
            val recipeInRemoteRepository = collection.recipes?.firstOrNull { recipe.id == it.id }
            if (recipeInRemoteRepository == null) {
                toggleRecipeStatus(recipe, localCollection)
            }
        }

        collection.recipes?.forEach { recipe ->
            if (!localDataSource.contains(localCollection, recipe)) {
                toggleRecipeStatus(recipe, localCollection, true)
            } else {
                if (!localDataSource.recipeIsSynced(localCollection.id, recipe.id)) {
                    localDataSource.updateSyncStatusFor(localCollection, recipe, true)
                }
            }
        }
    }

    /**
     * For a collection already marked synced, the copy is reloaded locally and reconciled against
     * the fetched remote copy. Otherwise it is created remotely and the returned remoteId is
     * stored; a null response or remoteId leaves it unsynced.
     */
    private suspend fun sync(collection: Collection) {
        if (authenticationRepository.userIsLoggedIn()) {
            val token = authenticationRepository.getAccessToken()
            if (isSynced(collection.id)) {
                val localCollection = localDataSource.getBy(collection.id) ?: return
                syncRecipesFor(localCollection, token, false)
            } else {
                val remoteCollection = remoteDataSource.createCollectionFor(token, collection)
                    ?: return

                val remoteId = remoteCollection.remoteId ?: return
                toggleSyncStatusFor(collection, remoteId)
            }
        }
    }

    private suspend fun download(accessToken: String) {
        // Throws NullUserException when there is no current user, before any remote call.
        val currentUser = authenticationRepository.getCurrentUser() ?: throw NullUserException()
        val remoteCollections = remoteDataSource.fetchCollections(accessToken)
        if (remoteCollections != null) {
            localDataSource.getSynced()?.forEach { localCollection ->
                val isRemoved = remoteCollections.none {
                    localCollection.remoteId == it.remoteId
                }
                if (isRemoved) delete(localCollection)
            }
            remoteCollections.forEach { collection ->
                val collectionToCreate = if (collection.creator == null) {
                    collection.copy(
                        creator = CollectionMember(
                            currentUser.firstName,
                            currentUser.lastName,
                            currentUser.email
                        )
                    )
                } else {
                    collection
                }
                create(collectionToCreate)
            }
        } else {
            // A null fetch result drops every synced local collection and clears the recipe
            // repository.
            localDataSource.deleteSynced()
            recipeRepository.clear()
        }
    }

    private suspend fun upload(accessToken: String) {
        val currentUser = authenticationRepository.getCurrentUser() ?: throw NullUserException()
        // Each not-synced collection is created remotely, with the current user filled in as
        // creator when missing; a null response or null remoteId skips only that collection and
        // the loop continues.
        localDataSource.getNotSynced()?.forEach { collection ->
            val collectionToUpload = if (collection.creator == null) {
                collection.copy(
                    creator = CollectionMember(
                        currentUser.firstName,
                        currentUser.lastName,
                        currentUser.email
                    )
                )
            } else {
                collection
            }
            val remoteCollection =
                remoteDataSource.createCollectionFor(accessToken, collectionToUpload)
                    ?: return@forEach

            val remoteId = remoteCollection.remoteId ?: return@forEach
            toggleSyncStatusFor(collectionToUpload, remoteId)
        }
    }

    private suspend fun toggleSyncStatusFor(
        collection: Collection,
        remoteId: String
    ) {
        // Stores the remoteId for the collection in the local source.
        localDataSource.updateSyncStatusFor(collection, remoteId)
    }

    /**
     * Public but not an override; other methods here use it only through sync.
     */
    suspend fun isSynced(id: Long): Boolean {
        return localDataSource.isSynced(id)
    }

    companion object
}
