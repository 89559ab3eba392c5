/*
 * Koin definition that returns a new MutableMoveRecipeMediator on each invocation, ignoring its
 * scope and parameters.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeMediator
import com.melvero.flavormakers.features.mealplan.moverecipe.MutableMoveRecipeMediator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoveRecipeMediatorDefinition : (Scope, ParametersHolder) -> MoveRecipeMediator {
    /**
     * invoke keeps no cached instance, so whether callers share one mediator depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): MoveRecipeMediator = MutableMoveRecipeMediator()
}
