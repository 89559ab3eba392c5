/*
 * Builds a PantryRequestBody by applying the caller's lambda to a fresh Builder.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestPantry(buildRequest: PantryRequestBody.Builder.() -> Unit): PantryRequestBody =
    PantryRequestBody.Builder().apply(buildRequest).buildPantryRequest()
