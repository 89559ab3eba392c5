/*
 * Coordinates recipe data between a local store, a remote recipe service and a remote favorites
 * collection, and keeps the user's favorites in step with that collection. List and
 * detailed-recipe lookups go to the remote source through in-memory caches on the io dispatcher,
 * while favorite, collection and sync queries go to the local source. A full sync downloads first
 * and then uploads: downloadFavorites reconciles local favorites against the remote collection,
 * and uploadFavorites pushes whatever is still marked unsynced. The favorite collection id lives
 * in preferences and is filled in by whichever path first finds or creates the collection.
 * networkStatus, set through onConnectionStatusChanged, decides whether a new favorite is pushed
 * right away.
 */
package com.melvero.flavormakers.domain.repository

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.data.source.local.RecipeLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.MapCache
import com.melvero.flavormakers.data.source.remote.mccormick.CollectionRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.RecipeRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.Tag
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Recipe
import kotlinx.coroutines.withContext

class RecipeRepository(
    private val localDataSource: RecipeLocalDataSource,
    private val remoteDataSource: RecipeRemoteDataSource,
    private val collectionDataSource: CollectionRemoteDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val cache: MapCache<Tag, List<Recipe>>,
    private val detailedCache: MapCache<String, DetailedRecipe>,
    private val dispatcher: DispatcherMap
) : IRecipeRepository {

    /**
     * Starts false, so until onConnectionStatusChanged reports a connection, new favorites are
     * only stored locally and left for uploadFavorites.
     */
    private var networkStatus: Boolean = false

    suspend fun downloadFavorites(accessToken: String) {
        // The collection's remote id is stored before its recipes are looked at. The chain yields
        // the recipe list only when it is non-null and non-empty, so an empty collection ends in
        // the same run branch as a missing one.
        collectionDataSource.fetchFavoritesCollection(accessToken)?.let {
            preferenceRepository.favoriteCollectionId = it.remoteId

            it.recipes?.let { recipes ->
                if (recipes.isNotEmpty()) recipes
                else null
            }
        }?.let { recipes ->
            localDataSource.getRecipesForSyncStatus(true).forEach {
                // A local recipe already marked synced but absent from the remote list is still a
                // local favorite. Toggling it takes the unfavorite path: when logged in with a
                // known collection id, that path also asks the remote collection to delete it,
                // then clears it locally.
                if (recipes.find { recipe -> recipe.id == it.id } == null) {
                    // This local recipe is on device, but no longer in collection so we remove favorite locally.
                    toggleFavoriteStatusFor(it)
                }
            }

            // Recipes new to the device are favorited with sync = true, so toggleFavoriteStatusFor
            // marks them synced and does not push them back. Recipes already favorited but
            // unsynced are only marked synced.
            recipes.forEach {
                if (!isFavorite(it.id)) {
                    // New remote recipe, so we save and favorite locally.
                    toggleFavoriteStatusFor(it, true)
                } else if (!isSynced(it.id)) {
                    toggleSyncStatusFor(it, true)
                }
            }
        } ?: run {
            // No collection exists yet, so delete the synced recipes and then all local ones
            localDataSource.deleteSyncedRecipes()
            // Reached both when the fetch returns null and when the collection has no recipes.
            localDataSource.deleteAllSafely()
        }
    }

    override suspend fun getBy(id: String): Recipe? {
        return localDataSource.getBy(id)
    }

    override suspend fun getBy(collection: Collection): List<Recipe> {
        return localDataSource.getBy(collection)
    }

    /**
     * Detailed recipes are cached by id; a null remote result is not cached, so the next call
     * fetches again.
     */
    override suspend fun getDetailedBy(id: String): DetailedRecipe? =
        withContext(dispatcher.io) {
            // Try loading a cached response first
            detailedCache.get(id) ?: run {
                // Fetch recipe remotely
                val recipe = remoteDataSource.fetchDetailedBy(id)

                if (recipe != null) {
                    // Cache the newly loaded response
                    detailedCache.set(id, recipe)
                }

                recipe
            }
        }

    override suspend fun getFavorited(): List<Recipe> {
        return localDataSource.getFavorited()
    }

    override suspend fun getListFilteredBy(
        filter: String,
        tags: List<String>,
        pageSize: Int
    ) = remoteDataSource.fetchFilteredBy(filter, tags, pageSize)

    override fun isFavorite(id: String): Boolean = localDataSource.isFavorite(id)

    override fun isInCollection(id: String): LiveData<Boolean> =
        localDataSource.isInCollection(id)

    override fun isInCollection(recipe: Recipe, collection: Collection): LiveData<Boolean> =
        localDataSource.isInCollection(recipe, collection)

    /**
     * Hands the local guest data over to the id of the user now signed in.
     */
    override suspend fun migrateFromGuestUser() {
        val toUserId = authenticationRepository.getCurrentUserId()
        localDataSource.migrateFromGuestUser(toUserId)
    }

    override fun observeFavoriteStatusFor(id: String): LiveData<Boolean> {
        return localDataSource.observeFavoriteStatusBy(id)
    }

    override fun observeSyncStatusFor(recipe: Recipe): LiveData<Boolean> {
        return localDataSource.observeSyncStatusBy(recipe.id)
    }

    override fun onConnectionStatusChanged(networkStatus: Boolean) {
        this.networkStatus = networkStatus
    }

    suspend fun isSynced(recipeId: String) = localDataSource.isSynced(recipeId)

    override suspend fun save(recipe: Recipe) {
        localDataSource.save(recipe)
    }

    /**
     * Tries three ways in order: the stored collection id, then a remote lookup of the favorites
     * collection whose id is then stored, and finally creating a collection that already holds
     * this recipe. The recipe is marked synced only after one of these succeeds.
     */
    suspend fun sync(recipe: Recipe) {
        val accessToken = authenticationRepository.getAccessToken()
        val collectionId = preferenceRepository.favoriteCollectionId

        if (collectionId != null) {
            collectionDataSource.addRecipeTo(accessToken, collectionId, recipe)
            toggleSyncStatusFor(recipe, true)
        } else {
            val favorites = collectionDataSource.fetchFavoritesCollection(accessToken)

            if (favorites?.remoteId != null) {
                preferenceRepository.favoriteCollectionId = favorites.remoteId
                collectionDataSource.addRecipeTo(accessToken, favorites.remoteId, recipe)
                toggleSyncStatusFor(recipe, true)
            } else {
                val collection = collectionDataSource.createFavoriteCollectionFor(
                    accessToken,
                    listOf(recipe)
                )

                // A failed create stores null and leaves the recipe unsynced, so a later
                // uploadFavorites retries it.
                preferenceRepository.favoriteCollectionId = collection?.remoteId
                if (collection != null) toggleSyncStatusFor(recipe, true)
            }
        }
    }

    /**
     * Download runs before upload so remote removals are applied before local unsynced recipes are
     * pushed. When logged out nothing runs, onComplete included.
     */
    override suspend fun syncAll(onComplete: suspend () -> Unit) {
        if (authenticationRepository.userIsLoggedIn()) {
            val accessToken = authenticationRepository.getAccessToken()

            downloadFavorites(accessToken)
            uploadFavorites(accessToken)

            onComplete.invoke()
        }
    }

    override suspend fun toggleFavoriteStatusFor(
        recipe: Recipe,
        sync: Boolean,
        onComplete: suspend () -> Unit
    ) {
        if (authenticationRepository.userIsLoggedIn()) {
            val userId = authenticationRepository.getCurrentUserId()

            // An existing favorite is removed from the remote collection when an id is known, then
            // toggled off locally. Otherwise it is favorited locally with the given sync flag and
            // pushed through sync only when online and not already synced.
            if (isFavorite(recipe.id)) {
                preferenceRepository.favoriteCollectionId?.let {
                    collectionDataSource.deleteRecipeFromCollection(
                        authenticationRepository.getAccessToken(),
                        it,
                        recipe.id
                    )
                }

                localDataSource.toggleFavoriteRecipeForUser(userId, recipe)
            } else {
                localDataSource.toggleFavoriteRecipeForUser(userId, recipe, sync)

                if (networkStatus && !sync) {
                    sync(recipe)
                }
            }
        } else {
            // isFavorite status could not be toggled on user, favor the guest user instead
            localDataSource.toggleFavoriteRecipeForUser(recipe = recipe)
        }

        // Invoke the callback to indicate the favorite status has been updated
        onComplete.invoke()
    }

    suspend fun toggleSyncStatusFor(recipe: Recipe, synced: Boolean) {
        val userId = authenticationRepository.getCurrentUserId()
        localDataSource.toggleSyncStatusFor(userId, recipe, synced)
    }

    /**
     * With a stored collection id, each unsynced recipe is added and marked synced one at a time.
     * Without one, a single collection is created holding all of them, and they are marked synced
     * only if creation returned a collection.
     */
    suspend fun uploadFavorites(accessToken: String) {
        val unsyncedRecipes = localDataSource.getRecipesForSyncStatus(false)
        val collectionId = preferenceRepository.favoriteCollectionId

        if (collectionId != null) {
            unsyncedRecipes.forEach {
                collectionDataSource.addRecipeTo(accessToken, collectionId, it)
                toggleSyncStatusFor(it, synced = true)
            }
        } else {
            val favorites = collectionDataSource.createFavoriteCollectionFor(
                accessToken,
                unsyncedRecipes
            )

            preferenceRepository.favoriteCollectionId = favorites?.remoteId

            if (favorites != null) unsyncedRecipes.forEach {
                toggleSyncStatusFor(it, synced = true)
            }
        }
    }

    override suspend fun clear() {
        localDataSource.deleteAllSafely()
    }

    override suspend fun getAll(): List<Recipe>? = getCachedListBy(Tag.ALL)

    override suspend fun getTrending(): List<Recipe>? = getCachedListBy(Tag.DEFAULT)

    /**
     * Keyword searches and tag lookups bypass the list cache and ask for up to RECIPE_LIST_SIZE
     * recipes each time.
     */
    override suspend fun getListBy(keyword: String): List<Recipe>? =
        remoteDataSource.fetchFilteredBy(keyword, emptyList(), RECIPE_LIST_SIZE)

    override suspend fun getListByTag(tag: String): List<Recipe>? =
        remoteDataSource.fetchFilteredBy("", listOf(tag), RECIPE_LIST_SIZE)

    /**
     * Tag.ALL asks for every recipe, any other tag for the recipes carrying its content tag. Only
     * non-null results are cached, so a failed fetch is retried on the next call.
     */
    private suspend fun getCachedListBy(tag: Tag): List<Recipe>? =
        withContext(dispatcher.io) {
            // Example: getTrending asks with an empty filter, listOf(Tag.DEFAULT.contentTag) and
            // 50 as the size. A second call returns the cached list without going to the remote
            // source.
            cache[tag] ?: remoteDataSource.fetchFilteredBy(
                "",
                if (tag == Tag.ALL) emptyList() else listOf(tag.contentTag),
                RECIPE_LIST_SIZE
            )?.also { cache[tag] = it }
        }

    companion object {
        /**
         * Page size shared by every remote list request in this repository.
         */
        private const val RECIPE_LIST_SIZE = 50
    }
}
