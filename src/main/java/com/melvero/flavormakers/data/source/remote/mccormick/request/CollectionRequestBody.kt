/*
 * Collection request body, created only through its Builder; the private constructor sends every
 * body through buildCollectionRequestBody.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class CollectionRequestBody private constructor(
    val name: String,
    val image: String,
    val recipeList: List<RecipeRequestBody>,
    val isFavorites: Boolean?,
) {
    data class Builder(
        var name: String? = null,
        var image: String? = null,
        var recipeList: List<RecipeRequestBody>? = null,
        var isFavorites: Boolean? = null,
    ) {
        /**
         * Nulls become defaults: empty name and image, an empty recipe list, and isFavorites
         * false.
         */
        fun buildCollectionRequestBody() =
            CollectionRequestBody(
                name = name.orEmpty(),
                image = image.orEmpty(),
                recipeList = recipeList ?: emptyList(),
                isFavorites = isFavorites ?: false,
            )
    }
}
