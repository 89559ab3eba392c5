/*
 * Holds a feed's content in two parts. resources groups the items by kind, and resourceMap lists,
 * for each componentId, the resource strings tied to that component.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json

data class FeedContentResponse(
    val resources: FeedContentResourcesResponse,
    val resourceMap: List<FeedContentResourcesMapResponse>
) {
    /**
     * All seven lists are non-nullable. quickSearch is read from the JSON key "quicksearch", not
     * from the property name.
     */
    data class FeedContentResourcesResponse(
        val articles: List<ArticleResponse>,
        val recipes: List<RecipeResponse>,
        val videos: List<VideoResponse>,
        val products: List<ProductResponse>,
        val featureds: List<FeaturedResponse>,
        val assets: List<AssetResponse>,
        @Json(name = "quicksearch") val quickSearch: List<QuickSearchResponse>
    )

    data class FeedContentResourcesMapResponse(
        val componentId: String,
        val resources: List<String>
    )
}
