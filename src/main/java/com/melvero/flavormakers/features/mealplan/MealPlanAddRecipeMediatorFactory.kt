/*
 * Supplies a Koin definition that builds a new MealPlanAddRecipeMediator on every call, taking
 * nothing from the scope and ignoring any parameters the caller passes.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanAddRecipeMediatorFactory : Function2<Scope, ParametersHolder, MealPlanAddRecipeMediator> {
    override fun invoke(scope: Scope, it: ParametersHolder): MealPlanAddRecipeMediator =
            MealPlanAddRecipeMediator()
}
