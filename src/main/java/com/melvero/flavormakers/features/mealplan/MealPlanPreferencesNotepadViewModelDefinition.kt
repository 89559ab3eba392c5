/*
 * Koin factory for the notepad view model, which takes its options list from the first injection
 * parameter.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.preferences.notepad.MealPlanPreferencesNotepadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanPreferencesNotepadViewModelDefinition :
    (Scope, ParametersHolder) -> MealPlanPreferencesNotepadViewModel {
    /**
     * On the JVM the List::class check cannot see element types, so the caller must pass a list of
     * the element type the view model expects.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MealPlanPreferencesNotepadViewModel =
        MealPlanPreferencesNotepadViewModel(
            options = parameters.elementAt(0, List::class)
        )
}
