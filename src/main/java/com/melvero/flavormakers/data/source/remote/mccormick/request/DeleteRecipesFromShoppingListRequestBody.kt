/*
 * Request body listing recipe remote IDs to remove from the shopping list; the Builder passes the
 * list through unchanged, null included.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class DeleteRecipesFromShoppingListRequestBody(val ids: List<String>?) {
    data class Builder(var recipesRemoteIds: List<String>? = null) {
        fun buildDeleteRecipesFromShoppingListRequest() =
            DeleteRecipesFromShoppingListRequestBody(
                ids = recipesRemoteIds,
            )
    }
}
