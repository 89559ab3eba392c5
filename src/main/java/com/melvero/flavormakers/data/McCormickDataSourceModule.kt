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
 * for the life of the Koin application. So each cache below holds one state for the whole app, and
 * each data source keeps one copy of whatever it holds. Dependencies resolved with get() but not
 * declared here, such as dispatcher, fileReader and the services, must be declared in another
 * module loaded into the same Koin application. Otherwise resolution throws when the first entry
 * that needs them is created.
 */
val mcCormickDataSourceModule = module {
    // One shared factory serves all local sources. Changing its constructor changes the errors for
    // every one of them.
    single { LocalExceptionFactory() }
    single { RemoteExceptionFactory() }
    // The androidContext argument is whatever Context is registered with the Koin application. It
    // is usually the application context, which is safe to keep in a single.
    single { PreferencesDataSource(androidContext = get()) }
    single { UserLocalDataSource(preferences = get()) }
    single { ProductLocalDataSource(localExceptionFactory = get(), dispatcher = get(), fileReader = get()) }
    single { RecipeLocalDataSource(localExceptionFactory = get(), dispatcher = get(), fileReader = get()) }
    single { CollectionLocalDataSource(localExceptionFactory = get(), dispatcher = get(), fileReader = get()) }
    single { ShoppingListLocalDataSource(preferencesDataSource = get(), fileReader = get()) }
    single { MealPlanLocalDataSource(preferencesDataSource = get()) }
    single { FeedLocalDataSource(preferencesDataSource = get()) }
    single { ConfigurationLocalDataSource(preferences = get(), fileReader = get()) }
    // The arguments are named, so their order here does not have to match the constructor. A
    // renamed parameter fails to compile instead of silently swapping two values of the same type.
    single {
        RecommendationRemoteDataSource(
            apiService = get(),
            contentfulService = get(),
            loggedInUrlService = get(),
            analytics = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        ProductRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        RecipeRemoteDataSource(
            apiService = get(),
            contentfulService = get(),
            loggedInUrlService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        ArticleRemoteDataSource(
            articleService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        CollectionRemoteDataSource(
            apiService = get(),
            contentfulService = get(),
            loggedInUrlService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        PantryRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        ShoppingListRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        GiftSetRemoteDataSource(
            contentfulService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        UserRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        VideoRemoteDataSource(
            videoService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        CompetitionRemoteDataSource(
            contentfulService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        // This takes the same single product, collection, recipe and video remote data sources
        // that other consumers get, not private copies. Declaration order inside the module does
        // not matter, because Koin resolves them when this is built. A dependency cycle back to
        // this entry would fail at resolution.
        MealPlanRemoteDataSource(
            apiService = get(),
            contentfulService = get(),
            productRemoteDataSource = get(),
            collectionRemoteDataSource = get(),
            recipeRemoteDataSource = get(),
            videoRemoteDataSource = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        ConfigurationRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        MealPlanPreferencesRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        FeedRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        FeatureFlagRemoteDataSource(
            firestore = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    single {
        DiscoverNewFlavorsRemoteDataSource(
            contentfulService = get(),
            remoteExceptionFactory = get(),
            dispatcher = get()
        )
    }
    // This is the only remote source here built without a dispatcher argument. It takes just the
    // service and the exception factory.
    single {
        LoyaltyRemoteDataSource(
            apiService = get(),
            remoteExceptionFactory = get()
        )
    }
    single { LoggedInUrlRemoteDataSource(loggedInUrlService = get()) }
    // offerQueue is resolved by type like the rest. Whatever single provides it is shared with any
    // other consumer of that type.
    single { LoyaltyActivityLocalDataSource(offerQueue = get()) }

    // Caches
    single { RecipeCache() }
    single { DetailedRecipeCache() }
    single { ArticleCache() }
    single { DetailedArticleCache() }
    single { ContestCache() }
    single { DetailedProductCache() }
    single { ProductCache() }
    single { MealPlanCache() }
    single { CalendarRangeCache() }
    single { VideoCache() }
    single { RecommendationCache() }
    single { MealPlanPreferencesCache() }
    single { FeedCache() }
}
