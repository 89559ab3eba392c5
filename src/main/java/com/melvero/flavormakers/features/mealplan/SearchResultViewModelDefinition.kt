/*
 * Builds a MealPlanSearchResultViewModel from four positional Koin parameters and a set of
 * scope-resolved collaborators. The search entry, date and meal type go straight into the view
 * model. The Context is used only to resolve the search filters mediator. Every other dependency
 * is looked up by type in the same scope.
 */
package com.melvero.flavormakers.features.mealplan

import android.content.Context

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.features.mealplan.addtomealplan.search.MealPlanSearchResultViewModel

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object SearchResultViewModelDefinition : (Scope, ParametersHolder) -> MealPlanSearchResultViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MealPlanSearchResultViewModel {
        // The caller must pass parameters in exactly this order: search entry, date string,
        // MealType, Context. elementAt checks each index against the given class, so a swapped
        // pair such as date before search entry yields the wrong strings without any error,
        // because both are String.
        val searchEntry: String = params.elementAt(0, String::class)
        val date: String = params.elementAt(1, String::class)
        val mealType: MealType = params.elementAt(2, MealType::class)
        val context: Context = params.elementAt(3, Context::class)

        return MealPlanSearchResultViewModel(
            date = date,
            mealType = mealType,
            mealPlanRepository = scope.get(),
            mealPlanAddRecipeMediator = scope.get(),
            searchEntry = searchEntry,
            loyaltyActivityFacade = scope.get(),
            recipeRepository = scope.get(),
            searchFiltersMediator = scope.get { parametersOf(context) },
            navigation = scope.get<FlavorMakerGraphNavigation>(),
            analyticsLogger = scope.get(),
            mealPlanFacade = scope.get(),
            dispatcherMap = scope.get(),
            crashReport = scope.get()
        )
    }
}
