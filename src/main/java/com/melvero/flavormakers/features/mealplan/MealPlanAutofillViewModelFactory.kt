/*
 * Builds a MealPlanAutofillViewModel for Koin, taking the autofill mediator from the caller and
 * every other constructor argument from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillMediator
import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanAutofillViewModelFactory : Function2<Scope, ParametersHolder, MealPlanAutofillViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MealPlanAutofillViewModel {
        // The mediator comes from the caller's first parameter rather than the scope, so the
        // caller decides which mediator instance the view model works with.
        val autofillMediator: MealPlanAutofillMediator = parameter.component1()
        // Each untyped get() infers its type from the constructor parameter in that position, and
        // only the navigation lookup names its type explicitly. The mediator must stay fourth.
        return MealPlanAutofillViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                autofillMediator,
                scope.get(),
                scope.get(),
                scope.get<FlavorMakerGraphNavigation>(),
                scope.get())
    }
}
