package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillMediator
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel
import com.melvero.flavormakers.features.mealplan.preferences.MutableMealPlanPreferencesQuestionnaire
import com.melvero.flavormakers.features.mealplan.preferences.notepad.MealPlanPreferencesNotepadViewModel
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel
import com.melvero.flavormakers.features.mealplan.preferences.save.MealPlanPreferencesSaveViewModel
import com.melvero.flavormakers.features.mealplan.preferences.timerange.MealPlanPreferencesTimeRangeViewModel
import com.melvero.flavormakers.features.mealplan.preferences.welcome.MealPlanPreferencesWelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions take the Koin scope and the caller's parameters. A view model without the parameters
 * its definition reads fails on first resolution.
 */
val mealPlanModule: Module = module {
    // ViewModels
    viewModel<MealPlanViewModel> { MealPlanViewModelDefinition(this, it) }

    // Registered as single so the option, time-range and preferences view models all write to and
    // read from one questionnaire for the life of the Koin container.
    single<MutableMealPlanPreferencesQuestionnaire> { MutableMealPlanPreferencesQuestionnaireDefinition(this, it) }
    viewModel<MealPlanPreferencesViewModel> { MealPlanPreferencesViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesWelcomeViewModel> { MealPlanPreferencesWelcomeViewModelDefinition(this, it) }
    // A factory rather than viewModel, so each resolution gets a fresh instance instead of one
    // held by a ViewModelStore.
    factory<MealPlanPreferencesOptionViewModel> { MealPlanPreferencesOptionViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesNotepadViewModel> { MealPlanPreferencesNotepadViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesTimeRangeViewModel> { MealPlanPreferencesTimeRangeViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesSaveViewModel> { MealPlanPreferencesSaveViewModelDefinition(this, it) }

    // A fresh mediator on every resolution. The caller must supply the calendar.
    factory<MealPlanAutofillMediator> { MealPlanAutofillMediatorDefinition(this, it) }
}
