/*
 * Builds the Koin dependency graph for the domain layer: three private modules register mappers,
 * model factories and repositories, and domainModules bundles them with the dispatcher,
 * configuration and use-case modules defined elsewhere. Each binding declared directly in this
 * file is a single, so Koin builds it on the first request and hands that same instance to every
 * later caller. Factories are built from HTML and plain-text helpers and from one another, while
 * repositories pull data sources, caches, dispatchers and other repositories through get() by
 * type. Because creation is lazy, declaration order does not matter, but each requested type must
 * be defined in some module loaded alongside these.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.cache.ArticleCache
import com.melvero.flavormakers.data.source.local.cache.DetailedArticleCache
import com.melvero.flavormakers.data.source.local.cache.DetailedRecipeCache
import com.melvero.flavormakers.data.source.local.cache.RecipeCache
import com.melvero.flavormakers.domain.configuration.configurationModule
import com.melvero.flavormakers.domain.dispatchers.dispatchersModule
import com.melvero.flavormakers.domain.model.factory.ArticleFactory
import com.melvero.flavormakers.domain.model.factory.AssetFactory
import com.melvero.flavormakers.domain.model.factory.CollectionFactory
import com.melvero.flavormakers.domain.model.factory.CollectionMemberFactory
import com.melvero.flavormakers.domain.model.factory.ConfigurationFactory
import com.melvero.flavormakers.domain.model.factory.DetailedProductFactory
import com.melvero.flavormakers.domain.model.factory.DetailedRecipeFactory
import com.melvero.flavormakers.domain.model.factory.DiscoverNewFlavorsFactory
import com.melvero.flavormakers.domain.model.factory.FeaturedFactory
import com.melvero.flavormakers.domain.model.factory.FeedComponentContentFactory
import com.melvero.flavormakers.domain.model.factory.FeedComponentFactory
import com.melvero.flavormakers.domain.model.factory.FeedConfigurationFactory
import com.melvero.flavormakers.domain.model.factory.FeedContentFactory
import com.melvero.flavormakers.domain.model.factory.FeedFactory
import com.melvero.flavormakers.domain.model.factory.IngredientFactory
import com.melvero.flavormakers.domain.model.factory.LoyaltyActivityFactory
import com.melvero.flavormakers.domain.model.factory.MealFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesCookPreferencesFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesOptionFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesQuestionFactory
import com.melvero.flavormakers.domain.model.factory.NutritionInformationFactory
import com.melvero.flavormakers.domain.model.factory.PantryFactory
import com.melvero.flavormakers.domain.model.factory.ProductFactory
import com.melvero.flavormakers.domain.model.factory.QuickSearchFactory
import com.melvero.flavormakers.domain.model.factory.RecipeFactory
import com.melvero.flavormakers.domain.model.factory.RecommendationFactory
import com.melvero.flavormakers.domain.model.factory.RelatedProductFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListContainerFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListFactory
import com.melvero.flavormakers.domain.model.factory.SpiceFilterFactory
import com.melvero.flavormakers.domain.model.factory.UnitOfMeasurementFactory
import com.melvero.flavormakers.domain.model.factory.VersionFactory
import com.melvero.flavormakers.domain.model.factory.VideoFactory
import com.melvero.flavormakers.domain.repository.ArticleRepository
import com.melvero.flavormakers.domain.repository.CollectionRepository
import com.melvero.flavormakers.domain.repository.ContestRepository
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
import com.melvero.flavormakers.domain.repository.RecipeRepository
import com.melvero.flavormakers.domain.repository.ShoppingListRepository
import com.melvero.flavormakers.domain.repository.TransferUrlRepository
import com.melvero.flavormakers.domain.usecases.useCasesModule
import com.melvero.flavormakers.extensions.fromHtml
import com.melvero.flavormakers.extensions.toPlainText
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * [Module] that contains the definition of different beans that are used throughout the whole application.
 * Each mapper is registered under its own type, see [MapperModule].
 */
private val mapperModule = module {
    // The module DSL's receiver is the Module being built, so passing this lets MapperModule
    // register its definitions on it; the constructed object itself is not kept.
    MapperModule(this)
}

/**
 * [Module] that contains the definition of different model factories to be provided through the whole application.
 * Every factory is registered as a singleton under its own type, so callers resolve it with
 * get<ProductFactory>() and the like.
 */
private val factoryModule = module {
    // The function reference turns the String extension into the converter the factory takes, so
    // input must be a non-null String.
    single { ProductFactory(String::fromHtml) }
    // These lambdas use safe calls, so a null field stays null instead of being converted; for
    // example, a null description yields null rather than an empty result.
    single { RecipeFactory({ it?.fromHtml() }, { it?.toPlainText() }) }
    // Passing a prebuilt definition value is the same as writing the lambda inline, because Koin
    // calls it with the scope as receiver and the parameters as argument.
    single<CollectionMemberFactory>(definition = CollectionMemberFactoryDefinition)
    single<DetailedProductFactory>(definition = DetailedProductFactoryDefinition)
    single<DetailedRecipeFactory>(definition = DetailedRecipeFactoryDefinition)
    single<IngredientFactory>(definition = IngredientFactoryDefinition)
    single<NutritionInformationFactory>(definition = NutritionInformationFactoryDefinition)
    single<UnitOfMeasurementFactory>(definition = UnitOfMeasurementFactoryDefinition)
    single<ArticleFactory>(definition = ArticleFactoryDefinition)
    // get<ProductFactory>() returns the shared singleton, so pantry mapping and product mapping
    // use one ProductFactory instance.
    single { PantryFactory(get<ProductFactory>()) }
    single { CollectionFactory(get<RecipeFactory>(), get<CollectionMemberFactory>()) }
    single { ShoppingListFactory { it?.fromHtml() } }
    single { ShoppingListContainerFactory(get<ShoppingListFactory>()) }
    single { VideoFactory(String::fromHtml, String::toPlainText, get<RecipeFactory>()) }
    single { MealFactory(get<RecipeFactory>()) }
    single { MealPlanFactory(get<MealFactory>()) }
    single { FeedConfigurationFactory() }
    // VersionFactory is declared on the next line, which works because singles are only built on
    // first resolution, after all modules are loaded.
    single { ConfigurationFactory(get<VersionFactory>(), get<FeedConfigurationFactory>()) }
    single { VersionFactory() }
    // There is no constructor call here, so the single returns the value the bare name refers to;
    // the question factory below looks it up by the type MealPlanPreferencesOptionFactory, so that
    // must be the expression's type.
    single { MealPlanPreferencesOptionFactory }
    single { RecommendationFactory(get<RecipeFactory>()) }
    // Resolving the option factory here builds it first if nothing has asked for it yet.
    single { MealPlanPreferencesQuestionFactory(get<MealPlanPreferencesOptionFactory>()) }
    single<MealPlanPreferencesCookPreferencesFactory>(definition = MealPlanPreferencesCookPreferencesFactoryDefinition)
    single<MealPlanPreferencesFactory>(definition = MealPlanPreferencesFactoryDefinition)
    single<FeedFactory>(definition = FeedFactoryDefinition)
    single<FeedComponentFactory>(definition = FeedComponentFactoryDefinition)
    single<FeedComponentContentFactory>(definition = FeedComponentContentFactoryDefinition)
    single<FeaturedFactory>(definition = FeaturedFactoryDefinition)
    single<AssetFactory>(definition = AssetFactoryDefinition)
    single<QuickSearchFactory>(definition = QuickSearchFactoryDefinition)
    single<FeedContentFactory>(definition = FeedContentFactoryDefinition)
    single<DiscoverNewFlavorsFactory>(definition = DiscoverNewFlavorsFactoryDefinition)
    single<RelatedProductFactory>(definition = RelatedProductFactoryDefinition)
    single<SpiceFilterFactory>(definition = SpiceFilterFactoryDefinition)
    single<LoyaltyActivityFactory>(definition = LoyaltyActivityFactoryDefinition)
}

/**
 * [Module] that contains different repositories to be provided through the whole application.
 * Every binding is a single, built lazily on first request under its interface (ContestRepository
 * under its own class, as FeedRepository asks for it).
 */
private val repositoryModule = module {
    // Wrapping the definition in a lambda and calling invoke(this, it) forwards the current scope
    // and any parameters given to get(), so it behaves like passing the definition directly as on
    // the product line below.
    single<IPreferenceRepository> { PreferenceRepositoryDefinition.invoke(this, it) }
    // Bound to the concrete ContestRepository type, so a lookup by any interface it implements
    // will not find this definition.
    single<ContestRepository> { ContestRepositoryDefinition.invoke(this, it) }
    single<IAuthenticationRepository> { AuthenticationRepositoryDefinition.invoke(this, it) }
    // The definition value is passed as is, so Koin calls it with the scope and parameters itself.
    single<IProductRepository>(definition = ProductRepositoryDefinition)

    /** Recipe */
    single<IRecipeRepository> {
        // Each untyped get() infers the type from the constructor parameter; if a type has no
        // definition in the loaded modules, Koin throws its no-definition error the first time
        // this repository is requested.
        RecipeRepository(
            localDataSource = get(),
            remoteDataSource = get(),
            collectionDataSource = get(),
            authenticationRepository = get(),
            preferenceRepository = get(),
            cache = get<RecipeCache>(),
            detailedCache = get<DetailedRecipeCache>(),
            dispatcher = get()
        )
    }

    /** Articles */
    single<IArticleRepository> {
        // Like the recipe repository, this takes a list cache and a detailed cache as two
        // separately typed beans, each named by its own type argument.
        ArticleRepository(
            cache = get<ArticleCache>(),
            dataSource = get(),
            detailedCache = get<DetailedArticleCache>(),
            dispatcher = get()
        )
    }

    /** Shopping List */
    single<IShoppingListRepository> {
        // dispatcherMap is resolved by its parameter type like the other arguments, so whatever
        // map of dispatchers is defined for that type is shared with every other caller.
        ShoppingListRepository(
            localDataSource = get(),
            remoteDataSource = get(),
            authenticationRepository = get(),
            preferenceRepository = get(),
            dispatcherMap = get()
        )
    }

    /** Collections */
    single<ICollectionRepository> {
        // This depends on the recipe repository, while RecipeRepository takes only the collection
        // remote data source, so resolving either one does not recurse.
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
    single<IPantryRepository>(definition = PantryRepositoryDefinition)

    /** Meal Plan */
    single<IMealPlanRepository>(definition = MealPlanRepositoryDefinition)

    // This recommendation binding is built lazily from its prebuilt definition value, like the
    // pantry and meal plan ones above it.
    single<IRecommendationRepository>(definition = RecommendationRepositoryDefinition)

    /** Video */
    single<IVideoRepository> { VideoRepositoryDefinition.invoke(this, it) }

    /** Configuration */
    single<IConfigurationRepository> { ConfigurationRepositoryDefinition.invoke(this, it) }

    /** Meal Plan Preferences */
    single<IMealPlanPreferencesRepository> { MealPlanPreferencesRepositoryDefinition.invoke(this, it) }

    /** Main Page / Feed */
    single<IFeedRepository> { FeedRepositoryDefinition.invoke(this, it) }

    /** Feature flags */
    single<IFeatureFlagRepository> { FeatureFlagRepositoryDefinition.invoke(this, it) }

    /** Discover New Flavors */
    single<IDiscoverNewFlavorsRepository> { DiscoverNewFlavorsRepositoryDefinition.invoke(this, it) }

    /** Gift Set */
    single<IGiftSetRepository> { GiftSetRepositoryDefinition.invoke(this, it) }

    /** Loyalty */
    single<ILoyaltyRepository> { LoyaltyRepositoryDefinition.invoke(this, it) }

    // The logged-in URL repository uses the same invoke(this, it) forwarding as the bindings
    // around it, so parameters passed to get() reach the definition.
    single<ILoggedInUrlRepository> { LoggedInUrlRepositoryDefinition.invoke(this, it) }

    /** Loyalty Activity */
    single<ILoyaltyActivityRepository> { LoyaltyActivityRepositoryDefinition.invoke(this, it) }
}

/**
 * The list of [Module] that should be provided through the application.
 */
val domainModules: List<Module> = listOf(
    factoryModule,
    mapperModule,
    repositoryModule,
    dispatchersModule,
    configurationModule,
    useCasesModule
)
