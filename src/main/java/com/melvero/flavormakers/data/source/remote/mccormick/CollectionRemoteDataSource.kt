/*
 * Declares the remote operations on a user's recipe collections: reading one collection, all of
 * them or the favorites collection, creating, updating and deleting collections, and adding or
 * removing recipes and collaborators.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe

/**
 * Every operation is scoped by userId. A null Collection result means the server sent none back.
 */
interface CollectionRemoteDataSource {
    suspend fun fetchCollectionBy(userId: String, collectionId: String): Collection?
    suspend fun fetchCollections(userId: String): List<Collection>?
    suspend fun fetchFavoritesCollection(userId: String): Collection?
    suspend fun createFavoriteCollectionFor(userId: String, recipes: List<Recipe>): Collection?
    suspend fun createCollectionFor(userId: String, collection: Collection): Collection?
    suspend fun deleteCollection(userId: String, collectionId: String)
    suspend fun updateCollection(userId: String, collection: Collection): Collection?
    suspend fun addRecipeTo(userId: String, collectionId: String, recipe: Recipe)
    suspend fun addMultipleRecipeTo(userId: String, collectionId: String, recipe: Recipe)
    /**
     * Recipe and collaborator changes return Unit, unlike the create and update calls, which
     * return the resulting Collection.
     */
    suspend fun deleteRecipeFromCollection(userId: String, collectionId: String, recipeId: String)
    /**
     * Collaborators are identified by email address rather than by user id, both when they are
     * added and when they are removed.
     */
    suspend fun addCollaboratorToCollection(userId: String, collectionId: String, email: String)
    suspend fun removeCollaboratorFromCollection(userId: String, collectionId: String, email: String)
}
