/*
 * Request body carrying item strings, an empty list by default.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

data class SpiceCombinationRequestBody(
    val items: List<String> = listOf()
)
