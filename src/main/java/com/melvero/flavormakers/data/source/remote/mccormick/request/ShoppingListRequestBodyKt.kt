/*
 * Provides a DSL entry point that runs the caller's lambda on a fresh Builder as receiver, then
 * builds the request with the Builder's defaults.
 */
@file:JvmName("ShoppingListRequestBodyKt")

package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestShoppingList(buildRequest: ShoppingListRequestBody.Builder.() -> Unit): ShoppingListRequestBody {
    val builder: ShoppingListRequestBody.Builder = ShoppingListRequestBody.Builder()
    builder.buildRequest()
    return builder.buildShoppingListRequest()
}
