/*
 * Builds a MealPlanAddRecipeRecipeViewModel for Koin by combining four values the caller passes
 * with fourteen dependencies resolved from the scope by type. The caller's values are read by
 * position, so the call site must pass them in exactly the order the reads below expect. Every
 * scope lookup needs a matching definition, or building the view model fails at that lookup.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeRecipeViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanAddRecipeRecipeViewModelFactory : Function2<Scope, ParametersHolder, MealPlanAddRecipeRecipeViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MealPlanAddRecipeRecipeViewModel {
        // The parameters are read by index: 0 is the Recipe, 1 the date String, 2 the MealType and
        // 3 the Boolean. A caller that passes fewer values, or passes them in another order or
        // with other types, breaks creation here.
        val recipe: Recipe = parameter.component1()
        val date: String = parameter.component2()
        val mealType: MealType = parameter.component3()
        val isInMealPlan: Boolean = parameter.component4()
        // Each lookup resolves by the declared type of its local variable. That explicit type
        // decides which definition is used, so changing a declared type changes the binding.
        val navigation: FlavorMakerGraphNavigation = scope.get()
        val mediator: MealPlanAddRecipeMediator = scope.get()
        val networkStateObservable: NetworkStateObservable = scope.get()
        val recipeRepository: IRecipeRepository = scope.get()
        val authenticationRepository: IAuthenticationRepository = scope.get()
        val mealPlanRepository: IMealPlanRepository = scope.get()
        val collectionRepository: ICollectionRepository = scope.get()
        val analyticsLogger: AnalyticsLogger = scope.get()
        val shouldHideMealPlanUseCase: ShouldHideMealPlanUseCase = scope.get()
        val dispatcherMap: DispatcherMap = scope.get()
        val loyaltyActivityFacade: ILoyaltyActivityFacade = scope.get()
        val shouldHideClubHouseUseCase: ShouldHideClubHouseUseCase = scope.get()
        val syncStateFacade: SyncStateFacade = scope.get()
        val mealPlanFacade: MealPlanFacade = scope.get()
        // Constructor order differs from lookup order: collectionRepository comes before
        // recipeRepository here. When editing, keep the arguments aligned with the constructor's
        // parameters rather than with the order of the lookups above.
        return MealPlanAddRecipeRecipeViewModel(recipe, date, mealType, isInMealPlan,
                navigation,
                mediator,
                networkStateObservable,
                collectionRepository,
                recipeRepository,
                authenticationRepository,
                mealPlanRepository,
                analyticsLogger,
                shouldHideMealPlanUseCase,
                dispatcherMap,
                loyaltyActivityFacade,
                shouldHideClubHouseUseCase,
                syncStateFacade,
                mealPlanFacade)
    }
}
