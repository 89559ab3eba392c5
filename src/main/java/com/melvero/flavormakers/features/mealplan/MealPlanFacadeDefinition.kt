/*
 * Koin definition that builds a new MutableMealPlanFacade on each invocation, using neither the
 * scope nor the parameters.
 */
package com.melvero.flavormakers.features.mealplan

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanFacadeDefinition : (Scope, ParametersHolder) -> MealPlanFacade {
    override fun invoke(scope: Scope, it: ParametersHolder): MealPlanFacade = MutableMealPlanFacade()
}
