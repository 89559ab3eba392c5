/*
 * Builds the Koin module that supplies the app's data layer: exception factories, preferences,
 * local and remote data sources, and caches, each keyed by its interface type. Building the module
 * only records definitions, and nothing is constructed until a consumer asks the container for one
 * of these types. At that point the matching definition value runs and may itself request further
 * types from the container. Because of that request-time resolution, the order of entries is not a
 * construction order, and the module has effect only once it is loaded into a Koin application.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.CollectionLocalDataSource
import com.melvero.flavormakers.data.source.local.ConfigurationLocalDataSource
import com.melvero.flavormakers.data.source.local.FeedLocalDataSource
import com.melvero.flavormakers.data.source.local.LoyaltyActivityLocalDataSource
import com.melvero.flavormakers.data.source.local.MealPlanLocalDataSource
import com.melvero.flavormakers.data.source.local.ProductLocalDataSource
import com.melvero.flavormakers.data.source.local.RecipeLocalDataSource
import com.melvero.flavormakers.data.source.local.ShoppingListLocalDataSource
import com.melvero.flavormakers.data.source.local.UserLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.ArticleCache
import com.melvero.flavormakers.data.source.local.cache.CalendarRangeCache
import com.melvero.flavormakers.data.source.local.cache.ContestCache
import com.melvero.flavormakers.data.source.local.cache.DetailedArticleCache
import com.melvero.flavormakers.data.source.local.cache.DetailedProductCache
import com.melvero.flavormakers.data.source.local.cache.DetailedRecipeCache
import com.melvero.flavormakers.data.source.local.cache.FeedCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanCache
import com.melvero.flavormakers.data.source.local.cache.MealPlanPreferencesCache
import com.melvero.flavormakers.data.source.local.cache.ProductCache
import com.melvero.flavormakers.data.source.local.cache.RecipeCache
import com.melvero.flavormakers.data.source.local.cache.RecommendationCache
import com.melvero.flavormakers.data.source.local.cache.VideoCache
import com.melvero.flavormakers.data.source.local.error.LocalExceptionFactory
import com.melvero.flavormakers.data.source.local.prefs.PreferencesDataSource
import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ArticleRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.CollectionRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.CompetitionRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ConfigurationRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.DiscoverNewFlavorsRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.FeedRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.GiftSetRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.LoggedInUrlRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.LoyaltyRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanPreferencesRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.PantryRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ProductRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.RecipeRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.RecommendationRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ShoppingListRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.UserRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.VideoRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory

import org.koin.dsl.module

/**
 * Every entry is a Koin single, built lazily on first request and then shared by every consumer
 * for the life of the Koin application. Each data source resolves to its one implementation
 * through its *Definition; the API client, DAOs, mappers and model factories those resolve come
 * from the network, database and domain modules loaded into the same Koin application.
 */
val mcCormickDataSourceModule = module {
    // The type argument fixes the key Koin stores the definition under, so consumers must request
    // LocalExceptionFactory itself. Asking for a concrete implementation class finds no definition
    // unless that class is bound elsewhere, and the same holds for every entry below.
    single<LocalExceptionFactory>(definition = LocalExceptionFactoryDefinition)
    single<RemoteExceptionFactory>(definition = RemoteExceptionFactoryDefinition)
    // Definitions are passed as values of Koin's definition function type, which runs against the
    // resolving scope and its parameters, so how each instance is built lives in those values
    // rather than in this block.
    single<PreferencesDataSource>(definition = PreferencesDataSourceDefinition)
    single<UserLocalDataSource>(definition = UserLocalDataSourceDefinition)
    single<ProductLocalDataSource>(definition = ProductLocalDataSourceDefinition)
    single<RecipeLocalDataSource>(definition = RecipeLocalDataSourceDefinition)
    single<CollectionLocalDataSource>(definition = CollectionLocalDataSourceDefinition)
    single<ShoppingListLocalDataSource>(definition = ShoppingListLocalDataSourceDefinition)
    single<MealPlanLocalDataSource>(definition = MealPlanLocalDataSourceDefinition)
    single<FeedLocalDataSource>(definition = FeedLocalDataSourceDefinition)
    single<ConfigurationLocalDataSource>(definition = ConfigurationLocalDataSourceDefinition)
    // Remote sources are listed after the local ones, yet a local source's definition can still
    // obtain a remote one, or the reverse, because each get() call is resolved when the instance
    // is first created, not when this line is read.
    single<RecommendationRemoteDataSource>(definition = RecommendationRemoteDataSourceDefinition)
    single<ProductRemoteDataSource>(definition = ProductRemoteDataSourceDefinition)
    single<RecipeRemoteDataSource>(definition = RecipeRemoteDataSourceDefinition)
    single<ArticleRemoteDataSource>(definition = ArticleRemoteDataSourceDefinition)
    single<CollectionRemoteDataSource>(definition = CollectionRemoteDataSourceDefinition)
    single<PantryRemoteDataSource>(definition = PantryRemoteDataSourceDefinition)
    single<ShoppingListRemoteDataSource>(definition = ShoppingListRemoteDataSourceDefinition)
    single<GiftSetRemoteDataSource>(definition = GiftSetRemoteDataSourceDefinition)
    single<UserRemoteDataSource>(definition = UserRemoteDataSourceDefinition)
    single<VideoRemoteDataSource>(definition = VideoRemoteDataSourceDefinition)
    single<CompetitionRemoteDataSource>(definition = CompetitionRemoteDataSourceDefinition)
    single<MealPlanRemoteDataSource>(definition = MealPlanRemoteDataSourceDefinition)
    single<ConfigurationRemoteDataSource>(definition = ConfigurationRemoteDataSourceDefinition)
    single<MealPlanPreferencesRemoteDataSource>(definition = MealPlanPreferencesRemoteDataSourceDefinition)
    single<FeedRemoteDataSource>(definition = FeedRemoteDataSourceDefinition)
    // This is the only remote source here imported from the firebase package; the other remote
    // sources come from the mccormick package.
    single<FeatureFlagRemoteDataSource>(definition = FeatureFlagRemoteDataSourceDefinition)
    single<DiscoverNewFlavorsRemoteDataSource>(definition = DiscoverNewFlavorsRemoteDataSourceDefinition)
    single<LoyaltyRemoteDataSource>(definition = LoyaltyRemoteDataSourceDefinition)
    single<LoggedInUrlRemoteDataSource>(definition = LoggedInUrlRemoteDataSourceDefinition)
    // It sits among the remote sources, but position has no effect: entries are keyed by type, and
    // each type appears once in this block.
    single<LoyaltyActivityLocalDataSource>(definition = LoyaltyActivityLocalDataSourceDefinition)

    // Caches
    single<RecipeCache>(definition = RecipeCacheDefinition)
    // Because each cache is a single, every repository or source that requests DetailedRecipeCache
    // gets the same instance, so any state it holds is shared by all of them for the life of the
    // Koin application.
    single<DetailedRecipeCache>(definition = DetailedRecipeCacheDefinition)
    single<ArticleCache>(definition = ArticleCacheDefinition)
    single<DetailedArticleCache>(definition = DetailedArticleCacheDefinition)
    single<ContestCache>(definition = ContestCacheDefinition)
    // Each single builds its own instance, so DetailedProductCache and ProductCache are two
    // objects with separate state, even if their definitions were to construct the same class.
    single<DetailedProductCache>(definition = DetailedProductCacheDefinition)
    single<ProductCache>(definition = ProductCacheDefinition)
    single<MealPlanCache>(definition = MealPlanCacheDefinition)
    single<CalendarRangeCache>(definition = CalendarRangeCacheDefinition)
    single<VideoCache>(definition = VideoCacheDefinition)
    single<RecommendationCache>(definition = RecommendationCacheDefinition)
    single<MealPlanPreferencesCache>(definition = MealPlanPreferencesCacheDefinition)
    // If a definition asks for a type that no loaded module provides, Koin throws only when that
    // entry is first requested, not when this block runs or the module is loaded, so a missing
    // binding surfaces at first use.
    single<FeedCache>(definition = FeedCacheDefinition)
}
