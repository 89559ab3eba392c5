/*
 * Maps each shopping-list operation onto one remote HTTP call. A Builder creates the request body,
 * the injected api sends it, and the injected factories turn the response's content into domain
 * models. Every call runs inside performRequestSafely, inherited from RemoteDataSource, which is
 * constructed with the exceptionFactory that converts HttpException. List and container creation
 * both go through the two public request* helpers, which keep only the first element of the
 * returned content. The methods that return items cast shoppingListFactory to ShoppingListFactory
 * to reach convertFromIngredientResponse.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.DeleteRecipesFromShoppingListRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemCollectionDeletionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemCollectionRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemCollectionUpdateRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ItemRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.request.ShoppingListRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.ShoppingListResponse
import com.melvero.flavormakers.domain.enums.Brand
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListFactory
import com.melvero.flavormakers.tools.LanguageManager
import retrofit2.HttpException

/**
 * shoppingListFactory is used in two ways: through its ModelFactory make for created lists, and
 * cast to ShoppingListFactory for item conversion. The cast throws ClassCastException if any other
 * ModelFactory implementation is injected.
 */
class ShoppingListRetrofitDataSource(
    private val api: McCormickApi,
    private val shoppingListFactory: ModelFactory<ShoppingListResponse.ShoppingListRecipeResponse, ShoppingList>,
    private val shoppingListContainerFactory: ModelFactory<ShoppingListResponse, ShoppingList.Container>,
    exceptionFactory: ModelFactory<HttpException, Exception>
) : RemoteDataSource(exceptionFactory), ShoppingListRemoteDataSource {

    override suspend fun addItemsToShoppingList(
        authorizationToken: String,
        containerId: String,
        shoppingListId: String,
        items: List<ShoppingList.Item>
    ): List<ShoppingList.Item>? =
        performRequestSafely {
            // The request is built from the caller's items. The result is null when the response
            // content is null; otherwise every returned ingredient response becomes one Item.
            api.addItemsToShoppingList(
                authorizationToken,
                containerId,
                shoppingListId,
                ItemCollectionRequestBody.Builder().also { builder ->
                    builder.items = items
                }.buildShoppingListItemRequest()
            ).content?.map((shoppingListFactory as ShoppingListFactory)::convertFromIngredientResponse)
        }

    /**
     * The personal list is created with the language-dependent name and no recipeId or brand, so
     * both fields stay null in the request.
     */
    override suspend fun createPersonalList(authorizationToken: String, containerId: String): ShoppingList? =
        requestShoppingListCreation(
            authorizationToken,
            containerId,
            PERSONAL_LIST_CONTAINER_NAME,
            onFinished = shoppingListFactory::make
        )

    /**
     * The container gets the same language-dependent personal name, evaluated at call time, and
     * the method returns only its id.
     */
    override suspend fun createPersonalListContainer(authorizationToken: String): String? =
        requestShoppingListContainerCreation(authorizationToken, PERSONAL_LIST_CONTAINER_NAME)

    /**
     * A recipe-backed list always carries Brand.DEFAULT as a string. It differs from the personal
     * list only in the recipeId and brand it adds.
     */
    override suspend fun createShoppingList(
        authorizationToken: String,
        containerId: String,
        name: String,
        recipeId: String
    ): ShoppingList? =
        requestShoppingListCreation(
            authorizationToken,
            containerId,
            name,
            recipeId,
            brand = Brand.DEFAULT.toString(),
            onFinished = shoppingListFactory::make
        )

    /**
     * The name here is fixed and not localized, unlike PERSONAL_LIST_CONTAINER_NAME.
     */
    override suspend fun createShoppingListContainer(authorizationToken: String): String? =
        requestShoppingListContainerCreation(authorizationToken, "Shopping List")

    /**
     * Whatever the call returns is discarded, so callers learn nothing about the result beyond
     * what performRequestSafely does on failure.
     */
    override suspend fun deleteRecipesFromList(recipesRemoteIds: List<String>, listId: String, authorizationToken: String) {
        performRequestSafely {
            api.deleteRecipesFromShoppingList(
                authorizationToken = authorizationToken,
                shoppingListId = listId,
                deleteRecipesFromShoppingListRequest = DeleteRecipesFromShoppingListRequestBody.Builder().also { builder ->
                    builder.recipesRemoteIds = recipesRemoteIds
                }.buildDeleteRecipesFromShoppingListRequest()
            )
        }
    }

    /**
     * Like the other delete methods, this returns Unit and passes the ids to the api unchanged.
     */
    override suspend fun deleteShoppingList(authorizationToken: String, containerId: String, shoppingListId: String) {
        performRequestSafely {
            api.deleteShoppingList(authorizationToken, containerId, shoppingListId)
        }
    }

    override suspend fun deleteShoppingListItem(
        authorizationToken: String, containerId: String, shoppingListId: String, itemId: String
    ) {
        // Removes a single item by itemId, whereas deleteShoppingListItemCollection sends whole
        // Item objects in a body.
        performRequestSafely {
            api.deleteShoppingListItem(authorizationToken, containerId, shoppingListId, itemId)
        }
    }

    override suspend fun deleteShoppingListItemCollection(
        authorizationToken: String, containerId: String, shoppingListId: String, items: List<ShoppingList.Item>
    ) {
        performRequestSafely {
            // The items are wrapped in a deletion-specific body rather than the plain collection
            // body used for adding.
            api.deleteShoppingListItemCollection(
                authorizationToken,
                containerId,
                shoppingListId,
                ItemCollectionDeletionRequestBody.Builder().also { builder ->
                    builder.items = items
                }.buildShoppingListItemCollectionDeletionRequest()
            )
        }
    }

    override suspend fun fetchShoppingLists(authorizationToken: String): List<ShoppingList.Container>? =
        performRequestSafely {
            // The content is mapped only when it is non-empty. Both an empty list and a null
            // content yield null, so callers cannot tell "no lists" from "no content".
            api.getShoppingLists(authorizationToken, pageIndex = 9999)
                .content?.takeIf { it.isNotEmpty() }
                ?.map(shoppingListContainerFactory::make)
        }

    /**
     * Returns the id of the first created entry; a null or empty content yields null.
     */
    suspend fun requestShoppingListContainerCreation(authorizationToken: String, name: String): String? =
        performRequestSafely {
            api.createShoppingListContainer(
                authorizationToken,
                ShoppingListRequestBody.Builder().also { builder ->
                    builder.name = name
                }.buildShoppingListRequest()
            ).content?.firstOrNull()?.id
        }

    /**
     * The request body is built before performRequestSafely, so only the api call and the
     * onFinished conversion run inside it. onFinished is applied only when the content has a first
     * element.
     */
    suspend fun requestShoppingListCreation(
        authorizationToken: String,
        containerId: String,
        name: String,
        recipeId: String? = null,
        brand: String? = null,
        onFinished: (ShoppingListResponse.ShoppingListRecipeResponse) -> ShoppingList
    ): ShoppingList? = ShoppingListRequestBody.Builder().also { builder ->
        builder.name = name
        // Both fields default to null, which is what createPersonalList relies on.
        builder.recipeId = recipeId
        builder.brand = brand
    }.buildShoppingListRequest().let { request ->
        performRequestSafely {
            api.createShoppingList(
                authorizationToken,
                containerId,
                request
            ).content?.firstOrNull()?.let(onFinished)
        }
    }

    override suspend fun updateShoppingListItemStatus(
        authorizationToken: String,
        containerId: String,
        shoppingListId: String,
        itemId: String,
        itemName: String,
        stepName: String?,
        newStatus: Boolean
    ): ShoppingList.Item? =
        ItemRequestBody.Builder().also { builder ->
            builder.itemName = itemName
            // stepName may be null and is passed through as is.
            builder.stepName = stepName
            builder.itemNewStatus = newStatus
        }.buildShoppingListItemRequest().let { request ->
            performRequestSafely {
                // Every returned entry is converted, then all but the first are dropped. For
                // example, content with two entries yields only the converted first one.
                api.updateShoppingListItemStatus(
                    authorizationToken,
                    containerId,
                    shoppingListId,
                    itemId,
                    request
                ).content?.map((shoppingListFactory as ShoppingListFactory)::convertFromIngredientResponse)?.firstOrNull()
            }
        }

    override suspend fun updateShoppingListItems(
        authorizationToken: String,
        containerId: String,
        shoppingListId: String,
        items: List<ShoppingList.Item>
    ): List<ShoppingList.Item>? {
        // Same shape as addItemsToShoppingList but with an update body. A null content gives null,
        // and an empty content gives an empty list.
        return performRequestSafely {
            api.updateShoppingListItems(
                authorizationToken,
                containerId,
                shoppingListId,
                ItemCollectionUpdateRequestBody.Builder().also { builder ->
                    builder.items = items
                }.buildShoppingListItemCollectionUpdateRequest()
            ).content?.map((shoppingListFactory as ShoppingListFactory)::convertFromIngredientResponse)
        }
    }

    companion object {
        /**
         * The getter runs on every access, so it follows the current content language. For
         * example, "fr-CA" gives "Liste personnelle" and "en" gives "Personal List". startsWith is
         * case-sensitive, so "FR" falls to the English name.
         */
        val PERSONAL_LIST_CONTAINER_NAME: String
            get() = if (LanguageManager.getContentLanguage().startsWith("fr")) {
                "Liste personnelle"
            } else {
                "Personal List"
            }
    }
}
