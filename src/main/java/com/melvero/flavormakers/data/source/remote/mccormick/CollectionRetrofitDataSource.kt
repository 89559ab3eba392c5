/*
 * Implements the remote collection operations by turning domain Collection and Recipe objects into
 * request bodies, calling the api with the caller's authorization token and mapping
 * CollectionResponse results back to Collection through the injected factory. Each call runs
 * inside performRequestSafely, which is inherited from RemoteDataSource, and that base class
 * receives the exception factory. Responses carry a content list, and for single-collection
 * results only its first element is used. Favorites are ordinary collections flagged isFavorites,
 * which are kept apart from the regular list and merged on read.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.CollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.JoinCollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.RecipeListRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.RecipeRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.RemoveCollaboratorFromCollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.CollectionResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

/**
 * The exception factory is used only to build the RemoteDataSource parent, while api and factory
 * are used directly by every method below.
 */
class CollectionRetrofitDataSource(
    val api: McCormickApi,
    val factory: ModelFactory<CollectionResponse, Collection>,
    exceptionFactory: ModelFactory<HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), CollectionRemoteDataSource {

    companion object {
        /**
         * Both fetch methods pass this as the second argument of api.fetchCollections.
         */
        const val ALL_COLLECTIONS = 9999
    }

    override suspend fun createCollectionFor(authorizationToken: String, collection: Collection): Collection? {
        // Only the id and brand of each recipe are sent. When collection.recipes is null,
        // recipeList stays null instead of becoming an empty list.
        val collectionRequest = CollectionRequestBody
            .Builder()
            .apply { name = collection.name }
            .apply { recipeList = collection.recipes?.map { recipe ->
                RecipeRequestBody.Builder()
                    .apply { id = recipe.id }
                    .apply { brand = recipe.brand }
                    .buildRecipeRequest()
            } }
            .apply { isFavorites = false }
            .buildCollectionRequestBody()

        return performRequestSafely {
            // A null or empty content list gives null. Otherwise only the first returned
            // collection is mapped.
            api.createCollection(authorizationToken, collectionRequest).content?.takeIf { it.isNotEmpty() }?.let { factory.make(it.first()) }
        }
    }

    /**
     * Builds the same kind of body as createCollectionFor, but with the fixed name "Favorite" and
     * isFavorites set to true, and it sends the list as given.
     */
    override suspend fun createFavoriteCollectionFor(authorizationToken: String, list: List<Recipe>): Collection? {
        val collectionRequest = CollectionRequestBody.Builder()
            .apply { name = "Favorite" }
            .apply { recipeList = list.map { recipe ->
                RecipeRequestBody.Builder()
                    .apply { id = recipe.id }
                    .apply { brand = recipe.brand }
                    .buildRecipeRequest()
            } }
            .apply { isFavorites = true }
            .buildCollectionRequestBody()

        return performRequestSafely {
            api.createCollection(authorizationToken, collectionRequest).content?.takeIf { it.isNotEmpty() }?.let { factory.make(it.first()) }
        }
    }

    override suspend fun deleteCollection(authorizationToken: String, collectionId: String) {
        performRequestSafely {
            api.deleteCollection(authorizationToken, collectionId)
        }
    }

    override suspend fun addRecipeTo(authorizationToken: String, collectionId: String, recipe: Recipe) {
        val recipeRequest = RecipeRequestBody.Builder()
            .apply { id = recipe.id }
            .apply { brand = recipe.brand }
            .buildRecipeRequest()

        performRequestSafely {
            api.addRecipeToCollection(authorizationToken, collectionId, recipeRequest)
        }
    }

    override suspend fun addMultipleRecipeTo(authorizationToken: String, collectionId: String, recipe: Recipe) {
        // Wraps the single recipe in a one-element list so it can go to the bulk endpoint inside a
        // RecipeListRequestBody.
        val recipeRequest = listOf(
            RecipeRequestBody.Builder()
                .apply { id = recipe.id }
                .apply { brand = recipe.brand }
                .buildRecipeRequest()
        )

        performRequestSafely {
            api.addMultipleRecipeToCollection(authorizationToken, collectionId, RecipeListRequestBody(recipeList = recipeRequest))
        }
    }

    override suspend fun addCollaboratorToCollection(authorizationToken: String, collectionRemoteId: String, email: String) {
        val requestBody = JoinCollectionRequestBody.Builder().apply { this.email = email }.buildJoinCollectionRequestBody()

        performRequestSafely {
            // The content is read but not returned, because this method returns Unit.
            api.joinCollection(authorizationToken, collectionRemoteId, requestBody).content
        }
    }

    override suspend fun removeCollaboratorFromCollection(authorizationToken: String, collectionRemoteId: String, email: String) {
        val requestBody = RemoveCollaboratorFromCollectionRequestBody.Builder().apply { this.email = email }.buildJoinCollectionRequestBody()

        performRequestSafely {
            api.removeCollaboratorFromCollection(authorizationToken, collectionRemoteId, requestBody).content
        }
    }

    override suspend fun updateCollection(authorizationToken: String, collection: Collection): Collection? {
        val collectionRequest = CollectionRequestBody
            .Builder()
            .apply { name = collection.name }
            .apply { recipeList = collection.recipes?.map { recipe ->
                RecipeRequestBody.Builder()
                    .apply { id = recipe.id }
                    .apply { brand = recipe.brand }
                    .buildRecipeRequest()
            } }
            .apply { isFavorites = false }
            .buildCollectionRequestBody()

        // Without a remoteId there is nothing to address, so the method returns null and makes no
        // network call, even though the body was already built. Note that isFavorites is always
        // sent as false here.
        return collection.remoteId?.let { remoteId ->
            performRequestSafely {
                api.updateCollection(authorizationToken, remoteId, collectionRequest).content?.takeIf { it.isNotEmpty() }?.let { factory.make(it.first()) }
            }
        }
    }

    override suspend fun fetchCollections(authorizationToken: String): List<Collection>? {
        return performRequestSafely {
            // Only entries whose isFavorite equals false are kept. An empty result, whether before
            // or after filtering, becomes null rather than an empty list. For example, if all
            // three returned collections are favorites, the method returns null.
            api.fetchCollections(authorizationToken, ALL_COLLECTIONS).content?.takeIf { it.isNotEmpty() }?.filter { it.isFavorite == false }
                ?.takeIf { it.isNotEmpty() }?.map { factory.make(it) }
        }
    }

    override suspend fun fetchFavoritesCollection(authorizationToken: String): Collection? {
        return performRequestSafely {
            // The favorite entries are paired with their merged recipes. The first favorite is
            // then copied with that merged list, so its own recipes are replaced. For example,
            // favorites A{r1,r2} and B{r2,r3} yield A with r1, r2 and r3. With no favorites,
            // firstOrNull gives null.
            api.fetchCollections(authorizationToken, ALL_COLLECTIONS).content?.takeIf { it.isNotEmpty() }
                ?.filter { it.isFavorite == true }
                ?.let { favoriteCollections -> groupFavoriteRecipes(favoriteCollections) to favoriteCollections }
                ?.let { pair -> pair.second.firstOrNull()?.let { favoriteCollection -> factory.make(favoriteCollection.copy(recipes = pair.first.toList())) } }
        }
    }

    // Merges the recipes of all favorite collections, dropping duplicates
    fun groupFavoriteRecipes(favoriteCollections: List<CollectionResponse>): List<RecipeResponse> {
        // Duplicates are detected through RecipeResponse equals and hashCode, and because a hash
        // set is used, the original recipe order is not kept.
        val groupingFavoriteCollection = hashSetOf<RecipeResponse>()

        favoriteCollections.forEach { collection ->
            collection.recipes?.let { recipes ->
                groupingFavoriteCollection.addAll(recipes)
            }
        }

        return groupingFavoriteCollection.toList()
    }

    override suspend fun fetchCollectionBy(authorizationToken: String, remoteId: String): Collection? {
        return performRequestSafely {
            // The takeIf is redundant with firstOrNull, and either way an empty or null content
            // gives null. When several collections come back, only the first is mapped.
            api.fetchCollection(authorizationToken, remoteId).content?.takeIf { it.isNotEmpty() }?.firstOrNull()?.let { factory.make(it) }
        }
    }

    override suspend fun deleteRecipeFromCollection(authorizationToken: String, collectionId: String, recipeId: String) {
        // Any response from the delete call is ignored, and the method returns Unit.
        performRequestSafely {
            api.deleteRecipeFromCollection(authorizationToken, collectionId, recipeId)
        }
    }
}
