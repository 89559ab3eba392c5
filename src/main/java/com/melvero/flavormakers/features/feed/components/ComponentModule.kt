/*
 * Collects the Koin modules for feed components into one list so they can be loaded together. A
 * local module binds FeedComponentFacade to MutableFeedComponentFacade.
 */
package com.melvero.flavormakers.features.feed.components

import com.melvero.flavormakers.features.feed.components.article.articleComponentModule
import com.melvero.flavormakers.features.feed.components.asset.assetComponentModule
import com.melvero.flavormakers.features.feed.components.featured.featuredComponentModule
import com.melvero.flavormakers.features.feed.components.giftset.giftSetComponentModule
import com.melvero.flavormakers.features.feed.components.loyaltypoints.loyaltyPointsComponentModule
import com.melvero.flavormakers.features.feed.components.mealplan.mealPlanComponentModule
import com.melvero.flavormakers.features.feed.components.product.productComponentModule
import com.melvero.flavormakers.features.feed.components.quicksearch.quickSearchComponentModule
import com.melvero.flavormakers.features.feed.components.recipe.recipeComponentModule
import com.melvero.flavormakers.features.feed.components.text.textComponentModule
import com.melvero.flavormakers.features.feed.components.video.videoComponentModule
import com.melvero.flavormakers.features.feed.components.vr.vrComponentModule
import com.melvero.flavormakers.features.feed.components.webview.webViewComponentModule
import com.melvero.flavormakers.features.feed.inspiration.FeedComponentFacade
import com.melvero.flavormakers.features.feed.inspiration.MutableFeedComponentFacade
import com.melvero.flavormakers.tools.accessibilityManager
import org.koin.core.module.Module
import org.koin.dsl.module

private val genericComponentModule = module {
    // single keeps one instance per Koin container, so every component that resolves
    // FeedComponentFacade gets the same object.
    single<FeedComponentFacade> { MutableFeedComponentFacade() }
}

/**
 * accessibilityManager is itself a Module, included here so component definitions can resolve what
 * it provides.
 */
val componentModules: List<Module> = listOf(
    genericComponentModule,
    articleComponentModule,
    recipeComponentModule,
    vrComponentModule,
    videoComponentModule,
    mealPlanComponentModule,
    quickSearchComponentModule,
    assetComponentModule,
    textComponentModule,
    productComponentModule,
    featuredComponentModule,
    accessibilityManager,
    webViewComponentModule,
    giftSetComponentModule,
    loyaltyPointsComponentModule,
)
