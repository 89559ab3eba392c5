/*
 * Provides lambda-style entry points for shopping list request bodies. Each one creates a fresh
 * Builder of the named type, applies the caller's block to it and returns that Builder's build
 * result, so no Builder instance is shared between calls.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestDeleteRecipesFromShoppingList(
    buildRequest: DeleteRecipesFromShoppingListRequestBody.Builder.() -> Unit
): DeleteRecipesFromShoppingListRequestBody =
    DeleteRecipesFromShoppingListRequestBody.Builder().apply(buildRequest)
        .buildDeleteRecipesFromShoppingListRequest()

fun requestShoppingListItem(buildRequest: ItemRequestBody.Builder.() -> Unit): ItemRequestBody =
    ItemRequestBody.Builder().apply(buildRequest).buildShoppingListItemRequest()

/**
 * Calls the collection Builder's buildShoppingListItemRequest, which has the same name as the
 * single-item Builder's build method.
 */
fun requestShoppingListItemCollection(
    buildRequest: ItemCollectionRequestBody.Builder.() -> Unit
): ItemCollectionRequestBody =
    ItemCollectionRequestBody.Builder().apply(buildRequest).buildShoppingListItemRequest()

fun requestShoppingListItemCollectionDeletion(
    buildRequest: ItemCollectionDeletionRequestBody.Builder.() -> Unit
): ItemCollectionDeletionRequestBody =
    ItemCollectionDeletionRequestBody.Builder().apply(buildRequest)
        .buildShoppingListItemCollectionDeletionRequest()

fun requestShoppingListItemCollectionUpdate(
    buildRequest: ItemCollectionUpdateRequestBody.Builder.() -> Unit
): ItemCollectionUpdateRequestBody =
    ItemCollectionUpdateRequestBody.Builder().apply(buildRequest)
        .buildShoppingListItemCollectionUpdateRequest()
