/*
 * Assembles a FeedContent by passing each resource list in the response to its own injected
 * factory, and adds a lookup from component id to that component's resources. The factories typed
 * to return nullable models (articles, recipes, videos, assets) run through mapNotNull, so any
 * item they reject disappears from its list. Products, featureds and quick searches map one to
 * one, so those lists keep the input size.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ArticleResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.AssetResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.FeaturedResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedContentResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.ProductResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.QuickSearchResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.VideoResponse
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.Asset
import com.melvero.flavormakers.domain.model.Featured
import com.melvero.flavormakers.domain.model.FeedContent
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.QuickSearch
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video

/**
 * Holds no state apart from the seven injected factories, so one instance can serve any number of
 * make calls.
 */
internal class FeedContentFactory(
    private val articleFactory: ModelFactory<ArticleResponse, Article?>,
    private val recipeFactory: ModelFactory<RecipeResponse, Recipe?>,
    private val videoFactory: ModelFactory<VideoResponse, Video?>,
    private val productFactory: ModelFactory<ProductResponse, Product>,
    private val featuredFactory: ModelFactory<FeaturedResponse, Featured>,
    private val assetFactory: ModelFactory<AssetResponse, Asset?>,
    private val quickSearchFactory: ModelFactory<QuickSearchResponse, QuickSearch>
) : ModelFactory<FeedContentResponse, FeedContent> {

    override fun make(input: FeedContentResponse): FeedContent =
        FeedContent(
            articles = input.resources.articles.mapNotNull(articleFactory::make),
            recipes = input.resources.recipes.mapNotNull(recipeFactory::make),
            videos = input.resources.videos.mapNotNull(videoFactory::make),
            products = input.resources.products.map(productFactory::make),
            featureds = input.resources.featureds.map(featuredFactory::make),
            assets = input.resources.assets.mapNotNull(assetFactory::make),
            quickSearch = input.resources.quickSearch.map(quickSearchFactory::make),
            resourceMap = input.resourceMap.map { it.componentId to it.resources }.toMap()
        )
}
