package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.cache.ArticleCache
import com.melvero.flavormakers.data.source.local.cache.DetailedRecipeCache
import com.melvero.flavormakers.data.source.local.cache.RecipeCache
import com.melvero.flavormakers.domain.repository.ArticleRepository
import com.melvero.flavormakers.domain.repository.AuthenticationRepository
import com.melvero.flavormakers.domain.repository.CollectionRepository
import com.melvero.flavormakers.domain.repository.ConfigurationRepository
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.DiscoverNewFlavorsRepository
import com.melvero.flavormakers.domain.repository.FeatureFlagRepository
import com.melvero.flavormakers.domain.repository.FeedRepository
import com.melvero.flavormakers.domain.repository.GiftSetRepository
import com.melvero.flavormakers.domain.repository.IArticleRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IConfigurationRepository
import com.melvero.flavormakers.domain.repository.IDiscoverNewFlavorsRepository
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import com.melvero.flavormakers.domain.repository.IFeedRepository
import com.melvero.flavormakers.domain.repository.IGiftSetRepository
import com.melvero.flavormakers.domain.repository.ILoggedInUrlRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyActivityRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IRecommendationRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.domain.repository.ITransferUrlRepository
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.domain.repository.LoggedInUrlRepository
import com.melvero.flavormakers.domain.repository.LoyaltyActivityRepository
import com.melvero.flavormakers.domain.repository.LoyaltyRepository
import com.melvero.flavormakers.domain.repository.MealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.MealPlanRepository
import com.melvero.flavormakers.domain.repository.PantryRepository
import com.melvero.flavormakers.domain.repository.PreferenceRepository
import com.melvero.flavormakers.domain.repository.ProductRepository
import com.melvero.flavormakers.domain.repository.RecipeRepository
import com.melvero.flavormakers.domain.repository.RecommendationRepository
import com.melvero.flavormakers.domain.repository.ShoppingListRepository
import com.melvero.flavormakers.domain.repository.TransferUrlRepository
import com.melvero.flavormakers.domain.repository.VideoRepository
import org.koin.dsl.module

/**
 * Every binding is a single, so one shared instance per Koin container is built lazily on first
 * request. A get() with no matching definition fails only when that instance is first resolved,
 * not when the module loads.
 */
val repositoryModule = module {
    // Positional get() calls are resolved by each parameter's declared type. Reordering parameters
    // of different types is harmless, but two parameters of the same type would receive the same
    // instance.
    single<IProductRepository> { ProductRepository(get(), get()) }
    single<IPreferenceRepository> { PreferenceRepository(get(), get()) }
    // Bound to the concrete class, not an interface, so consumers must ask for ContestRepository
    // itself.
    single<ContestRepository> { ContestRepository(get(), get()) }

    single<IAuthenticationRepository> { AuthenticationRepository(get(), get()) }

    /** Recipe */
    single<IRecipeRepository> {
        // Named arguments keep this wiring correct if the constructor's parameter order changes.
        // The explicit cache type arguments fix which definitions are looked up, independent of
        // the parameter's declared type.
        RecipeRepository(
            localDataSource = get(),
            remoteDataSource = get(),
            collectionRemoteDataSource = get(),
            authenticationRepository = get(),
            preferenceRepository = get(),
            recipeCache = get<RecipeCache>(),
            detailedRecipeCache = get<DetailedRecipeCache>(),
            dispatchers = get()
        )
    }

    /** Articles */
    single<IArticleRepository> {
        // The explicit type argument pins articleCache to the ArticleCache definition.
        // detailedArticleCache still resolves by its parameter type.
        ArticleRepository(
            articleCache = get<ArticleCache>(),
            articleRemoteDataSource = get(),
            detailedArticleCache = get(),
            dispatchers = get()
        )
    }

    /** Shopping List */
    single<IShoppingListRepository> {
        ShoppingListRepository(
            localDataSource = get(),
            remoteDataSource = get(),
            authenticationRepository = get(),
            preferenceRepository = get(),
            dispatchers = get()
        )
    }

    /** Collections */
    single<ICollectionRepository> {
        // This depends on the recipe repository, while RecipeRepository takes only the collection
        // remote data source. If RecipeRepository also took ICollectionRepository, resolving
        // either one would recurse without end.
        CollectionRepository(
            localDataSource = get(),
            remoteDataSource = get(),
            recipeRepository = get(),
            authenticationRepository = get()
        )
    }

    /** Transfer Url */
    single<ITransferUrlRepository> { TransferUrlRepository(get()) }

    /** Pantry */
    single<IPantryRepository> { PantryRepository(get(), get()) }

    /** Meal Plan */
    single<IMealPlanRepository> { MealPlanRepository(get(), get()) }

    single<IRecommendationRepository> { RecommendationRepository(get(), get()) }

    /** Video */
    single<IVideoRepository> { VideoRepository(get(), get()) }

    /** Configuration */
    single<IConfigurationRepository> { ConfigurationRepository(get(), get()) }

    /** Meal Plan Preferences */
    single<IMealPlanPreferencesRepository> { MealPlanPreferencesRepository(get(), get()) }

    /** Main Page / Feed */
    single<IFeedRepository> { FeedRepository(get(), get()) }

    /** Feature flags */
    single<IFeatureFlagRepository> { FeatureFlagRepository(get(), get()) }

    /** Discover New Flavors */
    single<IDiscoverNewFlavorsRepository> { DiscoverNewFlavorsRepository(get(), get()) }

    /** Gift Set */
    single<IGiftSetRepository> { GiftSetRepository(get(), get()) }

    /** Loyalty */
    single<ILoyaltyRepository> { LoyaltyRepository(get(), get()) }

    single<ILoggedInUrlRepository> { LoggedInUrlRepository(get(), get()) }

    /** Loyalty Activity */
    single<ILoyaltyActivityRepository> { LoyaltyActivityRepository(get(), get()) }
}
