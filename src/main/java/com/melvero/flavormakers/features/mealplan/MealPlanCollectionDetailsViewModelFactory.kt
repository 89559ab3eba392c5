/*
 * Builds a MealPlanCollectionDetailsViewModel for Koin from three caller parameters and five scope
 * lookups.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionDetailsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanCollectionDetailsViewModelFactory : Function2<Scope, ParametersHolder, MealPlanCollectionDetailsViewModel> {
    /**
     * The first three constructor arguments are the caller's parameters in order. The remaining
     * five are resolved by the constructor's parameter types.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder): MealPlanCollectionDetailsViewModel =
            MealPlanCollectionDetailsViewModel(parameter.component1(), parameter.component2(), parameter.component3(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get())
}
