package com.melvero.flavormakers.data.source.local

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.data.source.local.database.dao.CollectionDao
import com.melvero.flavormakers.data.source.local.database.dao.CollectionRecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.data.source.local.database.entity.CollectionDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.CollectionRecipeEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.data.source.local.error.NullUserException
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.CollectionMember
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.mapper.CompositionMapper
import com.melvero.flavormakers.domain.model.mapper.Mapper
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.extensions.map

/**
 * collectionMapper.fromDomain takes a domain collection plus a container id and returns a pair
 * whose first element is the collection entity handed to collectionDao.insert.
 */
class CollectionRoomDataSource(
    private val collectionDao: CollectionDao,
    private val collectionRecipeDao: CollectionRecipeDao,
    private val recipeDao: RecipeDao,
    private val collectionMapper: CompositionMapper<Pair<CollectionDataEntity, List<RecipeEntity>?>, Collection, String>,
    private val recipeMapper: Mapper<RecipeEntity, Recipe>,
    private val authentication: IAuthenticationRepository
) : CollectionLocalDataSource {

    /**
     * The link's stored flag may be null or absent, and comparing with true turns both cases into
     * false.
     */
    override fun observeSyncStatusFor(
        collection: Collection,
        recipe: Recipe
    ): LiveData<Boolean> = collectionRecipeDao.observeSyncStatusFor(
        collectionId = collection.id,
        recipeId = recipe.id
    ).map { it == true }

    /**
     * Emits true whenever the DAO emits any non-null value for this collection id.
     */
    override fun observeSyncStatusFor(collection: Collection): LiveData<Boolean> =
        collectionDao.observeSyncStatusBy(collection.id).map { it != null }

    /**
     * A null remoteId means the collection was never uploaded. takeIf turns an empty match into
     * null rather than an empty list, so callers must handle null. Each matching collection makes
     * its own recipe query.
     */
    override suspend fun getNotSynced(): List<Collection>? =
        collectionDao.selectAll().filter { it.remoteId == null }
            .takeIf { it.isNotEmpty() }
            ?.map { Pair(it, collectionRecipeDao.getRecipesBy(it.id)).let(collectionMapper::toDomain) }

    /**
     * Same shape as getNotSynced but keeps rows that have a remoteId, and also returns null when
     * none match.
     */
    override suspend fun getSynced(): List<Collection>? =
        collectionDao.selectAll().filter { it.remoteId != null }
            .takeIf { it.isNotEmpty() }
            ?.map { Pair(it, collectionRecipeDao.getRecipesBy(it.id)).let(collectionMapper::toDomain) }

    override suspend fun getBy(remoteId: String): Collection? {
        return collectionDao.findBy(remoteId)?.let {
            Pair(it, collectionRecipeDao.getRecipesBy(it.id)).let(collectionMapper::toDomain)
        }
    }

    /**
     * Unlike the one-argument overload, the recipe lookup also receives isSynced, so the recipe
     * list it returns can differ.
     */
    override suspend fun getBy(remoteId: String, isSynced: Boolean): Collection? {
        return collectionDao.findBy(remoteId)?.let { collection ->
            Pair(
                collection, collectionRecipeDao.getRecipesBy(
                    collection.id, isSynced
                )
            ).let(collectionMapper::toDomain)
        }
    }

    /**
     * Looks up by local row id instead of remote id.
     */
    override suspend fun getBy(collectionId: Long): Collection? {
        return collectionDao.selectBy(collectionId)?.let {
            Pair(it, collectionRecipeDao.getRecipesBy(it.id)).let(collectionMapper::toDomain)
        }
    }

    /**
     * Stores the remote id first, then marks the link row of every recipe the domain object holds
     * as synced. When recipes is null, only the remote id changes.
     */
    override suspend fun updateSyncStatusFor(collection: Collection, remoteId: String) {
        collectionDao.updateRemoteIdFor(collection.id, remoteId)
        collection.recipes?.onEach { recipe ->
            collectionRecipeDao.updateSyncStatusFor(
                collectionId = collection.id,
                recipeId = recipe.id,
                isSynced = true
            )
        }
    }

    override suspend fun updateSyncStatusFor(
        collection: Collection,
        recipe: Recipe,
        isSynced: Boolean
    ) {
        collectionRecipeDao.updateSyncStatusFor(
            collectionId = collection.id,
            recipeId = recipe.id,
            isSynced = isSynced
        )
    }

    override suspend fun getAll(): List<Collection> =
        collectionDao.selectAll().map {
            Pair(it, collectionRecipeDao.getRecipesBy(it.id)).let(collectionMapper::toDomain)
        }

    override suspend fun create(collection: Collection) {
        val userId = authentication.getCurrentUserId()
        // A collection stored under its remote id keeps its row id, which open screens hold
        val storedId = collection.remoteId?.let { collectionDao.findBy(it) }?.id
        // insert returns the row id that the link rows below must reference.
        val newCollectionId = collectionDao.insert(
            collection = collectionMapper.fromDomain(collection.copy(id = storedId ?: collection.id), userId).first
        )

        // A recipe row that already exists is linked by its stored id, and a missing one is
        // inserted before linking, so no link points to an absent recipe. Links count as synced
        // only when the collection has a remoteId. For example, a collection with remoteId set and
        // two recipes gets two links with synced = true.
        collection.recipes?.forEach { recipe ->
            recipeDao.selectBy(recipe.id)?.let {
                insertCollectionRecipe(newCollectionId, it.id, collection.remoteId != null)
            }
                ?: run {
                    recipeDao.insert(recipeMapper.fromDomain(recipe))
                    insertCollectionRecipe(newCollectionId, recipe.id, collection.remoteId != null)
                }
        }
    }

    override suspend fun rename(collectionId: Long, name: String) {
        collectionDao.updateNameBy(collectionId, name)
    }

    override suspend fun delete(collection: Collection) {
        collectionDao.delete(collection.id)
    }

    /**
     * Uses the same insert-if-missing recipe path as create, but the caller chooses the link's
     * synced flag.
     */
    override suspend fun addRecipeTo(collection: Collection, recipe: Recipe, isSynced: Boolean) {
        recipeDao.selectBy(recipe.id)?.let {
            insertCollectionRecipe(collection.id, it.id, isSynced)
        }
            ?: run {
                recipeDao.insert(recipeMapper.fromDomain(recipe))
                insertCollectionRecipe(collection.id, recipe.id, isSynced)
            }
    }

    /**
     * Every link row in this class is written through this helper.
     */
    private suspend fun insertCollectionRecipe(
        collectionId: Long,
        recipeId: String,
        isSynced: Boolean
    ) {
        collectionRecipeDao.insert(
            CollectionRecipeEntity(
                collectionId = collectionId,
                recipeId = recipeId,
                synced = isSynced
            )
        )
    }

    override suspend fun migrateFromGuestUser(userId: String) {
        // Moves collections stored under the literal guest id to userId.
        collectionDao.migrateFrom("GUEST_USER_ID", userId)
    }

    /**
     * The result is membership after the call: false when an existing link was removed, true when
     * one was added.
     */
    override suspend fun toggleRecipeStatus(
        recipe: Recipe,
        collection: Collection,
        isSynced: Boolean
    ): Boolean =
        collectionRecipeDao.run {
            getBy(
                collectionId = collection.id,
                recipeId = recipe.id
            )?.let {
                delete(it)
                // After the link is deleted, deleteSafelyBy is called for the recipe row.
                recipeDao.deleteSafelyBy(recipe.id)
                false
            }
                ?: run {
                    // This branch inserts the recipe row without first checking whether it exists,
                    // unlike addRecipeTo.
                    recipeDao.insert(recipeMapper.fromDomain(recipe))
                    insertCollectionRecipe(collection.id, recipe.id, isSynced)
                    true
                }
        }

    /**
     * A null or blank stored status counts as not synced.
     */
    override suspend fun isSynced(collectionId: Long): Boolean =
        collectionDao.getSyncStatusBy(collectionId).isNotNullNorBlank()

    /**
     * Counts the current user's collections.
     */
    override suspend fun count(): Int =
        collectionDao.count(userId = authentication.getCurrentUserId())

    /**
     * Membership means only that a link row exists, whatever its synced flag.
     */
    override suspend fun contains(collection: Collection, recipe: Recipe): Boolean =
        collectionRecipeDao.getBy(
            collectionId = collection.id,
            recipeId = recipe.id
        ) != null

    override suspend fun deleteSynced() {
        collectionDao.deleteAllSynced()
    }

    /**
     * A null or missing flag counts as not synced.
     */
    override suspend fun recipeIsSynced(collectionId: Long, recipeId: String): Boolean =
        collectionRecipeDao.selectSyncStatusFor(collectionId, recipeId) == true

    /**
     * Emits true whenever the DAO emits a non-null value for the collection.
     */
    override fun observeNotSyncedRecipeFor(collection: Collection): LiveData<Boolean> =
        collectionRecipeDao.observeNotSyncedRecipeBy(collection.id).map { it != null }

    override suspend fun recipeCountBy(collectionId: Long): Int =
        collectionRecipeDao.recipeCountBy(collectionId)

    override suspend fun create(name: String, recipe: Recipe, isSynced: Boolean): Collection? {

        // With no signed-in user, NullUserException is thrown before anything is written.
        val user = authentication.getCurrentUser()
            ?: throw NullUserException()

        // Builds a new creator-owned collection with id 0L and no remoteId, so it starts unsynced,
        // and inserts it. The id returned by insert becomes newCollectionId.
        val newCollectionId = collectionMapper.fromDomain(
            domain = Collection(
                id = 0L,
                name = name,
                imageUrl = null,
                recipes = listOf(recipe),
                isCreator = true,
                creator = CollectionMember(
                    firstName = user.firstName,
                    lastName = user.lastName,
                    email = user.email
                ),
                collaborators = null,
                remoteId = null
            ),
            containerId = user.id
        )
            .first
            .run { collectionDao.insert(this) }

        // Links the single recipe the same way as addRecipeTo.
        recipeDao.selectBy(recipe.id)?.let {
            insertCollectionRecipe(newCollectionId, it.id, isSynced)
        }
            ?: run {
                recipeDao.insert(recipeMapper.fromDomain(recipe))
                insertCollectionRecipe(newCollectionId, recipe.id, isSynced)
            }

        // Reads the row back so the result holds its stored id and current recipes. The result is
        // null if the row cannot be found.
        return collectionDao.selectBy(newCollectionId)?.let {
            collectionMapper.toDomain(it to collectionRecipeDao.getRecipesBy(it.id))
        }
    }


}
