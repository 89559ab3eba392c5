/*
 * Collection data in which only remoteId is non-null. It is read from the JSON key "id",
 * "isFavorites" fills isFavorite, and recipes, creator and collaborators nest RecipeResponse and
 * CollectionMemberResponse.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json

data class CollectionResponse(
    @Json(name = "id") val remoteId: String,
    @Json(name = "name") val name: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "recipes") val recipes: List<RecipeResponse>?,
    @Json(name = "isFavorites") val isFavorite: Boolean?,
    @Json(name = "isCreator") val isCreator: Boolean?,
    @Json(name = "creator") val creator: CollectionMemberResponse?,
    @Json(name = "collaborators") val collaborators: List<CollectionMemberResponse>?,
)
