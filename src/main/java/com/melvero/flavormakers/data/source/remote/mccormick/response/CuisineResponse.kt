/*
 * Pairs a cuisine id with its name, and either may be null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class CuisineResponse(
    val id: String?,
    val name: String?
)
