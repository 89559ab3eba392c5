/*
 * Builds a MealPlanSectionViewModel for one meal plan section. Callers supply the section and a
 * LiveData of the selected calendar day as positional Koin parameters. Repositories, facades and
 * the logger come from the scope.
 */
package com.melvero.flavormakers.features.mealplan

import androidx.lifecycle.LiveData

import com.melvero.flavormakers.features.mealplan.calendar.CalendarFacade
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSection
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionNavigation
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SectionViewModelDefinition : (Scope, ParametersHolder) -> MealPlanSectionViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): MealPlanSectionViewModel {
        // Index 0 must hold the MealPlanSection, and index 1 the selected-day LiveData.
        val mealPlanSection = params.elementAt<MealPlanSection>(0, MealPlanSection::class)
        // LiveData type arguments are erased at runtime, so the lookup matches on LiveData alone.
        val selectedDay = params.elementAt<LiveData<CalendarFacade.Day>>(1, LiveData::class)
        // The graph navigation is cast to MealPlanSectionNavigation, so creation fails with
        // ClassCastException if the scope's FlavorMakerGraphNavigation does not implement that
        // interface.
        return MealPlanSectionViewModel(
            section = mealPlanSection,
            selectedDay = selectedDay,
            mealPlanRepository = scope.get(),
            mealPlanFacade = scope.get(),
            syncStateFacade = scope.get(),
            navigation = scope.get<FlavorMakerGraphNavigation>() as MealPlanSectionNavigation,
            analyticsLogger = scope.get()
        )
    }
}
