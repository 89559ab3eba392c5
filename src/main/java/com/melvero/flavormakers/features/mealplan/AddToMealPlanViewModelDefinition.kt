/*
 * Builds an AddToMealPlanViewModel for the dependency container. It reads two caller values by
 * position from the ParametersHolder, a Recipe and a Boolean, resolves every other collaborator
 * from the Koin scope, and passes them all to the view model's constructor. The CalendarFacade
 * lookup is the only one that forwards parameters. Those come from AddToMealPlanDefaultParameters,
 * so the calendar definition receives false and null without the caller supplying them.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.CheckShowRateAppFlowAddMealPlanSecondTimeUseCase
import com.melvero.flavormakers.domain.usecases.SaveLoyaltyActivityUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanViewModel
import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 so that the object itself can be handed to Koin as the definition lambda
 * for this view model type.
 */
object AddToMealPlanViewModelDefinition : Function2<Scope, ParametersHolder, AddToMealPlanViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AddToMealPlanViewModel {
    // Position 0 must hold the Recipe and position 1 the Boolean. A caller that omits one, or
    // passes them in another order, makes resolution fail here rather than inside the view model.
    val recipe: Recipe = parameters.elementAt(0, Recipe::class)
    val fromFavorites: Boolean = parameters.elementAt(1, Boolean::class)
    // The remaining dependencies are looked up with no qualifier and no parameters, so each one
    // comes from whatever unqualified definition the scope holds for that type.
    val mealPlanRepository: IMealPlanRepository = scope.get(IMealPlanRepository::class, null, null)
    val recipeRepository: IRecipeRepository = scope.get(IRecipeRepository::class, null, null)
    val preferenceRepository: IPreferenceRepository = scope.get(IPreferenceRepository::class, null, null)
    val collectionRepository: ICollectionRepository = scope.get(ICollectionRepository::class, null, null)
    val dispatcherMap: DispatcherMap = scope.get(DispatcherMap::class, null, null)
    val saveRecipeMediator: SaveRecipeMediator = scope.get(SaveRecipeMediator::class, null, null)
    val syncStateFacade: SyncStateFacade = scope.get(SyncStateFacade::class, null, null)
    // Passing the AddToMealPlanDefaultParameters object supplies parametersOf(false, null) when
    // the CalendarFacade definition runs, so the facade gets those two fixed values instead of
    // caller input.
    val calendarFacade: CalendarFacade = scope.get(CalendarFacade::class, null, AddToMealPlanDefaultParameters)
    val shoppingListDialogFacade: MealPlanShoppingListDialogFacade =
      scope.get(MealPlanShoppingListDialogFacade::class, null, null)
    val navigation: FlavorMakerGraphNavigation = scope.get(FlavorMakerGraphNavigation::class, null, null)
    val checkShowRateAppFlowUseCase: CheckShowRateAppFlowAddMealPlanSecondTimeUseCase =
      scope.get(CheckShowRateAppFlowAddMealPlanSecondTimeUseCase::class, null, null)
    val analyticsLogger: AnalyticsLogger = scope.get(AnalyticsLogger::class, null, null)
    val loyaltyActivityFacade: ILoyaltyActivityFacade = scope.get(ILoyaltyActivityFacade::class, null, null)
    val saveLoyaltyActivityUseCase: SaveLoyaltyActivityUseCase = scope.get(SaveLoyaltyActivityUseCase::class, null, null)
    val shouldHideClubHouseUseCase: ShouldHideClubHouseUseCase = scope.get(ShouldHideClubHouseUseCase::class, null, null)
    val mealPlanFacade: MealPlanFacade = scope.get(MealPlanFacade::class, null, null)
    // Arguments are positional. Recipe sits third, and shouldHideClubHouseUseCase comes before
    // saveLoyaltyActivityUseCase even though they are resolved in the opposite order, so any
    // change to the constructor's order must be mirrored in this list.
    return AddToMealPlanViewModel(
      mealPlanRepository,
      preferenceRepository,
      recipe,
      recipeRepository,
      collectionRepository,
      dispatcherMap,
      saveRecipeMediator,
      syncStateFacade,
      calendarFacade,
      shoppingListDialogFacade,
      navigation,
      checkShowRateAppFlowUseCase,
      analyticsLogger,
      loyaltyActivityFacade,
      shouldHideClubHouseUseCase,
      saveLoyaltyActivityUseCase,
      fromFavorites,
      mealPlanFacade
    )
  }
}
