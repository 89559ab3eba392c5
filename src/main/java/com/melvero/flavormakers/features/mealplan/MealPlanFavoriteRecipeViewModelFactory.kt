/*
 * Builds a MealPlanFavoriteRecipeViewModel for Koin from a caller-supplied date and meal type plus
 * ten dependencies resolved from the scope by their declared types. Any lookup without a matching
 * definition fails creation.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyActivityRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.mealplan.addtomealplan.favorites.MealPlanFavoriteRecipeViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanFavoriteRecipeViewModelFactory : Function2<Scope, ParametersHolder, MealPlanFavoriteRecipeViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MealPlanFavoriteRecipeViewModel {
        // The caller must pass the date String first and the MealType second. These are the only
        // values that do not come from the scope.
        val date: String = parameter.component1()
        val mealType: MealType = parameter.component2()
        val mealPlanRepository: IMealPlanRepository = scope.get()
        // The mediator is resolved by the same type that the add-recipe view model factory uses,
        // so whether the two view models share one instance depends on how that type is
        // registered.
        val mediator: MealPlanAddRecipeMediator = scope.get()
        val recipeRepository: IRecipeRepository = scope.get()
        val syncStateFacade: SyncStateFacade = scope.get()
        val authenticationRepository: IAuthenticationRepository = scope.get()
        val analyticsLogger: AnalyticsLogger = scope.get()
        val dispatcherMap: DispatcherMap = scope.get()
        val crashReport: CrashReport = scope.get()
        val loyaltyActivityRepository: ILoyaltyActivityRepository = scope.get()
        val shouldHideClubHouseUseCase: ShouldHideClubHouseUseCase = scope.get()
        // Arguments follow the constructor, not the lookup order. loyaltyActivityRepository goes
        // fourth, and shouldHideClubHouseUseCase comes before analyticsLogger.
        return MealPlanFavoriteRecipeViewModel(date, mealType,
                mealPlanRepository,
                mediator,
                recipeRepository,
                loyaltyActivityRepository,
                syncStateFacade,
                authenticationRepository,
                shouldHideClubHouseUseCase,
                analyticsLogger,
                dispatcherMap,
                crashReport)
    }
}
