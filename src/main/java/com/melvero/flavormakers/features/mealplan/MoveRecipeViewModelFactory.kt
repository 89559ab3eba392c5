/*
 * Builds a MoveRecipeViewModel for Koin from the caller's old date and second parameter, resolving
 * the remaining arguments from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoveRecipeViewModelFactory : Function2<Scope, ParametersHolder, MoveRecipeViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MoveRecipeViewModel {
        // oldDate is read once and then used twice, as a constructor argument and as input to the
        // CalendarFacade lookup, so both receive the same date.
        val oldDate: String = parameter.component1()
        // CalendarFacade is resolved with no qualifier and with MoveRecipeParametersProvider's
        // values, so its definition receives true and the old date as a calendar.
        return MoveRecipeViewModel(oldDate, parameter.component2(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<CalendarFacade>(null,
                        MoveRecipeParametersProvider(oldDate)),
                scope.get())
    }
}
