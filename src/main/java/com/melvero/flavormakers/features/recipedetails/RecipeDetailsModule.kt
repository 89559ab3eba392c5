/*
 * Registers with Koin how the recipe details screen's objects are built: two view models that take
 * runtime parameters from the caller, one shared details facade, and factories for ingredient and
 * instruction view models. Any dependency that is not passed as a parameter is looked up in the
 * Koin graph. Every type requested here must therefore be declared in some loaded module, or
 * resolution fails at runtime.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.domain.usecases.ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.competition.RecipeCandidate
import com.melvero.flavormakers.features.competition.VoteContestRecipeUseCase
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.notifications.CheckNotificationPermissionUseCase
import com.melvero.flavormakers.features.recipedetails.dialog.RecipeDetailsDialogViewModel
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This module must be in the list given to Koin at startup. No definition here is built until it
 * is first resolved.
 */
val recipeDetailsModule = module {

    // Callers pass these four values through parametersOf in exactly this order, because Koin
    // matches them by position. Swapping the two Booleans would switch the meal plan and gift set
    // flags without any error. The instance is kept in its owner's ViewModelStore, so parameters
    // passed on a later request from the same owner do not reach the existing instance.
    viewModel<RecipeDetailsViewModel> { (
        recipe: Recipe,
        recipeCandidate: RecipeCandidate,
        isComingFromMealPlan: Boolean,
        isComingFromGiftSet: Boolean,
    ) ->
        RecipeDetailsViewModel(
            recipe = recipe,
            contestRecipe = recipeCandidate,
            comingFromMealPlan = isComingFromMealPlan,
            comingFromGiftSet = isComingFromGiftSet,
            preferences = get<IPreferenceRepository>(),
            contestRepository = get<ContestRepository>(),
            recipeRepository = get<IRecipeRepository>(),
            shoppingListRepository = get<IShoppingListRepository>(),
            mealPlanPreferencesRepository = get<IMealPlanPreferencesRepository>(),
            authenticationRepository = get<IAuthenticationRepository>(),
            navigation = get<FlavorMakerGraphNavigation>(),
            saveRecipeMediator = get<SaveRecipeMediator>(),
            recipeDetailsFacade = get<RecipeDetailsFacade>(),
            syncStateFacade = get<SyncStateFacade>(),
            analyticsLogger = get<AnalyticsLogger>(),
            deepLinkGenerator = get<DeepLinkGenerator>(),
            dispatcherMap = get<DispatcherMap>(),
            networkStateObservable = get<NetworkStateObservable>(),
            voteRecipeUseCase = get<VoteContestRecipeUseCase>(),
            exceptionHandlerFactory = get<FlavorMakerExceptionHandlerFactory>(),
            hideMealPlanUseCase = get<ShouldHideMealPlanUseCase>(),
            checkNotificationPermissionUseCase = get<CheckNotificationPermissionUseCase>(),
            loyaltyActivityFacade = get<ILoyaltyActivityFacade>(),
            mealPlanFacade = get<MealPlanFacade>(),
            toggleHasReachedLimitForShareRecipeVideoPreferenceUseCase = get<ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase>(),
            crashReport = get<CrashReport>(),
        )
    }

    // Only the recipe comes from the caller. Each get() takes its type from the matching
    // constructor parameter.
    viewModel { (recipe: Recipe) ->
        RecipeDetailsDialogViewModel(
            recipe = recipe,
            recipeRepository = get(),
            flavorMakerExceptionHandlerFactory = get(),
            deepLinkGenerator = get(),
            analyticsLogger = get(),
            networkStateObservable = get(),
        )
    }

    // Because this is a single, the whole Koin context has one MutableRecipeDetailsFacade, exposed
    // only as RecipeDetailsFacade. The details view model and every ingredient view model receive
    // that same instance.
    single<RecipeDetailsFacade> { MutableRecipeDetailsFacade() }

    // A factory builds a new IngredientViewModel on every resolution, so resolving it for three
    // ingredients gives three separate objects. Nothing stores them in a ViewModelStore, so each
    // one lives only as long as whatever holds the returned reference.
    factory { (ingredient: DetailedRecipe.Ingredient, recipe: DetailedRecipe) ->
        IngredientViewModel(
            ingredient = ingredient,
            recipe = recipe,
            shoppingListRepository = get(),
            dispatcherMap = get(),
            recipeDetailsFacade = get(),
            syncStateFacade = get(),
            analyticsLogger = get(),
        )
    }

    // This is also a plain factory. Each request wraps the given list in a fresh
    // InstructionsViewModel that has no graph dependencies.
    factory { (instructions: List<String>) ->
        InstructionsViewModel(instructions = instructions)
    }
}
