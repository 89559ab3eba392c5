/*
 * Registers the Koin bindings for the collection details screen: a share facade tied to the
 * fragment's scope, three view-model definitions and one app-wide edit-bookmark facade. Callers
 * pass the runtime values (collection, recipe, source and the share facade) as positional
 * parameters. Every other dependency is resolved from the container. The share facade reaches
 * CollectionDetailsViewModel only through its parameter. The single EditRecipeBookmarkFacade
 * instance is injected into both CollectionDetailsViewModel and EditRecipeBookmarkViewModel.
 */
package com.melvero.flavormakers.features.collection.details

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.CheckUserIsLoggedInUseCase
import com.melvero.flavormakers.domain.usecases.SaveLoyaltyActivityUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.collection.MutableCollectionShareFacade
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkFacade
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkViewModel
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.MutableEditRecipeBookmarkFacade
import com.melvero.flavormakers.features.filters.FiltersFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.recipe.RecipeViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val collectionDetailsModule: Module = module {
    // Koin keeps one CollectionShareFacade per scope opened under this qualifier, so each
    // CollectionDetailsFragment scope gets its own instance, released when that scope is closed.
    scope(named(CollectionDetailsFragment::class.java.name)) {
        scoped<CollectionShareFacade> { MutableCollectionShareFacade() }
    }
    // Koin destructures the caller's parametersOf values by position, so they must come as a
    // Collection and then the share facade, and a wrong type fails at resolution. The facade
    // arrives as a parameter because get() here resolves from the root scope, where this scoped
    // binding is not declared.
    viewModel { (collection: Collection, collectionShareFacade: CollectionShareFacade) ->
        val recipeRepository = get<IRecipeRepository>()
        val collectionRepository = get<ICollectionRepository>()
        val dispatcherMap = get<DispatcherMap>()
        // This is fetched as FlavorMakerGraphNavigation and cast to CollectionDetailsNavigation
        // below. The registered implementation must implement both, or the cast throws
        // ClassCastException when the view model is created.
        val navigationController = get<FlavorMakerGraphNavigation>()
        val deepLinkGenerator = get<DeepLinkGenerator>()
        val analyticsLogger = get<AnalyticsLogger>()
        val checkUserIsLoggedInUseCase = get<CheckUserIsLoggedInUseCase>()
        val authenticationFacade = get<AuthenticationFacade>()
        val editRecipeBookmarkFacade = get<EditRecipeBookmarkFacade>()
        val recipeFilterFacade = get<FiltersFacade>()
        val crashReport = get<CrashReport>()
        CollectionDetailsViewModel(
            collection = collection,
            recipeRepository = recipeRepository,
            collectionRepository = collectionRepository,
            dispatcherMap = dispatcherMap,
            navigation = navigationController as CollectionDetailsNavigation,
            shareFacade = collectionShareFacade,
            deepLinkGenerator = deepLinkGenerator,
            analyticsLogger = analyticsLogger,
            isUserLoggedIn = checkUserIsLoggedInUseCase,
            authenticationFacade = authenticationFacade,
            editRecipeBookmarkFacade = editRecipeBookmarkFacade,
            filtersFacade = recipeFilterFacade,
            crashReport = crashReport,
        )
    }

    // A factory builds a new CollectionRecipeViewModel on every resolution, with no ViewModelStore
    // retention. The parameters are positional: recipe, then collection, then source.
    factory { (recipe: Recipe, collection: Collection, source: RecipeViewModel.Source) ->
        val recipeRepository = get<IRecipeRepository>()
        val authenticationRepository = get<IAuthenticationRepository>()
        val collectionRepository = get<ICollectionRepository>()
        val crossNavigation = get<FlavorMakerGraphNavigation>()
        val analyticsLogger = get<AnalyticsLogger>()
        val shouldMealPlanHideUseCase = get<ShouldHideMealPlanUseCase>()
        CollectionRecipeViewModel(
            recipe = recipe,
            collection = collection,
            navigation = crossNavigation,
            source = source,
            collectionRepository = collectionRepository,
            recipeRepository = recipeRepository,
            authenticationRepository = authenticationRepository,
            analyticsLogger = analyticsLogger,
            shouldMealPlanHideUseCase = shouldMealPlanHideUseCase,
        )
    }
    // The positional parameters are recipe and then collection. The EditRecipeBookmarkFacade
    // fetched here is the same singleton that CollectionDetailsViewModel receives.
    viewModel { (recipe: Recipe, collection: Collection) ->
        val collectionRepository = get<ICollectionRepository>()
        val recipeRepository = get<IRecipeRepository>()
        val editRecipeBookmarkFacade = get<EditRecipeBookmarkFacade>()
        val syncStateFacade = get<SyncStateFacade>()
        val analyticsLogger = get<AnalyticsLogger>()
        val loyaltyActivityFacade = get<ILoyaltyActivityFacade>()
        val saveLoyaltyActivityUseCase = get<SaveLoyaltyActivityUseCase>()
        EditRecipeBookmarkViewModel(
            recipe = recipe,
            collection = collection,
            recipeRepository = recipeRepository,
            collectionRepository = collectionRepository,
            editRecipeBookmarkFacade = editRecipeBookmarkFacade,
            syncStateFacade = syncStateFacade,
            analyticsLogger = analyticsLogger,
            loyaltyActivityFacade = loyaltyActivityFacade,
            saveLoyaltyActivity = saveLoyaltyActivityUseCase,
        )
    }
    // A single definition yields one instance for the whole container, so every view model here
    // that asks for EditRecipeBookmarkFacade holds the same object.
    single<EditRecipeBookmarkFacade> { MutableEditRecipeBookmarkFacade() }
}
