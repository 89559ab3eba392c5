/*
 * Creates a new MutableMealPlanShoppingListDialogFacade on each call and returns it as
 * MealPlanShoppingListDialogFacade, so a definition using it resolves under that type. The scope
 * and parameters go unused.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogFacade
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MutableMealPlanShoppingListDialogFacade

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MutableMealPlanShoppingListDialogFacadeFactory : Function2<Scope, ParametersHolder, MealPlanShoppingListDialogFacade> {
    override fun invoke(scope: Scope, it: ParametersHolder): MealPlanShoppingListDialogFacade =
            MutableMealPlanShoppingListDialogFacade()
}
