package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.e

/**
 * Only remoteId, read from the JSON key "id", is required; lists and flags may be null.
 */
data class CollectionResponse(
    @e(name = "id") val remoteId: String,
    @e(name = "name") val name: String?,
    @e(name = "imageUrl") val imageUrl: String?,
    @e(name = "recipes") val recipes: List<RecipeResponse>?,
    @e(name = "isFavorites") val isFavorite: Boolean?,
    @e(name = "isCreator") val isCreator: Boolean?,
    @e(name = "creator") val creator: CollectionMemberResponse?,
    @e(name = "collaborators") val collaborators: List<CollectionMemberResponse>?,
)
