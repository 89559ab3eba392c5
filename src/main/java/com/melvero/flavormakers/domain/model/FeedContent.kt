/*
 * Holds the feed's resource lists, plus a map from component id to resource ids, and resolves each
 * component's items by looking those ids up in the matching list. Every per-component lookup
 * starts from resourceMap, so an unknown component id yields an empty list. Articles, featureds
 * and recipes then go through their own validity filters. Videos are resolved from sortedVideos,
 * which is computed once when the object is built.
 */
package com.melvero.flavormakers.domain.model

import com.melvero.flavormakers.extensions.filterValidArticles
import com.melvero.flavormakers.extensions.filterValidFeatureds
import com.melvero.flavormakers.extensions.filterValidRecipes
import com.melvero.flavormakers.extensions.toCalendar

data class FeedContent(
    val articles: List<Article> = emptyList(),
    val recipes: List<Recipe> = emptyList(),
    val videos: List<Video> = emptyList(),
    val products: List<Product> = emptyList(),
    val featureds: List<Featured> = emptyList(),
    val assets: List<Asset> = emptyList(),
    val quickSearch: List<QuickSearch> = emptyList(),
    val resourceMap: Map<String, List<String>> = emptyMap()
) {
    /**
     * Newest first. Kotlin orders null keys below any value, so in descending order videos with no
     * publishDate or no parsed Calendar end up last.
     */
    val sortedVideos = videos.sortedByDescending {
        it.publishDate?.toCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSX")
    }

    /**
     * The result follows the order of the component's id list, not the order of articles. Ids with
     * no matching article are dropped, and a repeated id yields the same article twice.
     */
    fun getValidArticlesForComponent(componentId: String): List<Article> {
        return resourceMap[componentId].orEmpty()
            .mapNotNull { resourceId ->
                articles.find { it.id == resourceId }
            }.filterValidArticles()
    }

    /**
     * A featured is kept only if its assetId matches the id of some entry in assets. This check
     * runs before filterValidFeatureds.
     */
    fun getValidFeaturedsForComponent(componentId: String): List<Featured> {
        return resourceMap[componentId].orEmpty()
            .mapNotNull { resourceId ->
                featureds.find { it.id == resourceId }
            }.filter { featured ->
                assets.any { asset -> asset.id == featured.assetId }
            }.filterValidFeatureds()
    }

    fun getValidProductsForComponent(componentId: String): List<Product> {
        return resourceMap[componentId].orEmpty()
            .mapNotNull { resourceId ->
                products.find { it.id == resourceId }
            }
    }

    fun getValidQuickSearchesForComponent(componentId: String): List<QuickSearch> {
        return resourceMap[componentId].orEmpty()
            .mapNotNull { resourceId ->
                quickSearch.find { it.id == resourceId }
            }.filter { quickSearch ->
                // Only keep quick searches that reference at least one known recipe
                recipes.any { quickSearch.content.contains(it.id) }
            }
    }

    fun getValidRecipesForComponent(componentId: String): List<Recipe> {
        return resourceMap[componentId].orEmpty()
            .mapNotNull { resourceId ->
                recipes.find { it.id == resourceId }
            }.filterValidRecipes()
    }

    /**
     * The output order still follows the component's id list. Sorting only decides which entry
     * find returns when two videos share an id.
     */
    fun getValidVideosForComponent(componentId: String): List<Video> {
        return resourceMap[componentId].orEmpty()
            .mapNotNull { resourceId ->
                sortedVideos.find { it.id == resourceId }
            }
    }

    /**
     * A null content counts as invalid, because each safe call then yields null, which
     * isNullOrBlank treats as blank. For example, a title "Shop" with a buttonText of " " is
     * invalid.
     */
    fun isWebPageComponentInvalid(content: Feed.Component.Content?): Boolean {
        return content?.title.isNullOrBlank() ||
                content?.buttonText.isNullOrBlank() ||
                content?.action.isNullOrBlank()
    }
}
