/*
 * Vote request body pairing a UUID and recipeId with the voted flag.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

data class ContestVoteRequestBody(
    val UUID: String,
    val recipeId: String,
    val voted: Boolean,
)
