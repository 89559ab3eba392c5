package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.features.mealplan.addtomealplan.AddToMealPlanViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.MealPlanAddRecipeViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionDetailsViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionItemViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionsViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.favorites.MealPlanFavoriteRecipeViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeMediator
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeRecipeViewModel
import com.melvero.flavormakers.features.mealplan.addtomealplan.search.MealPlanSearchResultViewModel
import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillMediator
import com.melvero.flavormakers.features.mealplan.autofill.MealPlanAutofillViewModel
import com.melvero.flavormakers.features.mealplan.items.recipe.MealPlanRecipeViewModel
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionViewModel
import com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeMediator
import com.melvero.flavormakers.features.mealplan.moverecipe.MoveRecipeViewModel
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesViewModel
import com.melvero.flavormakers.features.mealplan.preferences.MutableMealPlanPreferencesQuestionnaire
import com.melvero.flavormakers.features.mealplan.preferences.notepad.MealPlanPreferencesNotepadViewModel
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel
import com.melvero.flavormakers.features.mealplan.preferences.save.MealPlanPreferencesSaveViewModel
import com.melvero.flavormakers.features.mealplan.preferences.settings.MealPlanPreferencesSettingsViewModel
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogFacade
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListDialogViewModel
import com.melvero.flavormakers.features.mealplan.preferences.shoppinglist.MealPlanShoppingListSettingsViewModel
import com.melvero.flavormakers.features.mealplan.preferences.timerange.MealPlanPreferencesTimeRangeViewModel
import com.melvero.flavormakers.features.mealplan.preferences.welcome.MealPlanPreferencesWelcomeViewModel

import org.koin.androidx.experimental.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.factory
import org.koin.experimental.builder.single

/**
 * Experimental builders create each type from its constructor and fetch every parameter from this
 * graph by type. A parameter type with no definition fails when the object is first requested, not
 * at startup.
 */
val mealPlanModule = module {

    viewModel<MealPlanViewModel>()
    viewModel<AddToMealPlanViewModel>()
    viewModel<MoveRecipeViewModel>()
    viewModel<MealPlanAutofillViewModel>()
    viewModel<MealPlanSearchResultViewModel>()
    // Factory gives a new instance on every request and is not kept in a ViewModelStore, so each
    // section or recipe item gets its own copy.
    factory<MealPlanSectionViewModel>()
    factory<MealPlanRecipeViewModel>()

    // Single means one instance for the container's lifetime, shared by everything that injects
    // it.
    single<MealPlanFacade>()
    single<MoveRecipeMediator>()

    viewModel<MealPlanPreferencesViewModel>()
    // One shared questionnaire, so every preferences screen reads and writes the same answers.
    // They stay until the container goes away, not when a screen closes.
    single<MutableMealPlanPreferencesQuestionnaire>()
    viewModel<MealPlanPreferencesWelcomeViewModel>()
    // Factory, unlike the other mediators here, so each class that injects it gets its own copy
    // and shares no state.
    factory<MealPlanAutofillMediator>()
    factory<MealPlanPreferencesOptionViewModel>()
    viewModel<MealPlanPreferencesNotepadViewModel>()
    viewModel<MealPlanPreferencesTimeRangeViewModel>()
    viewModel<MealPlanPreferencesSaveViewModel>()
    viewModel<MealPlanPreferencesSettingsViewModel>()
    viewModel<MealPlanShoppingListDialogViewModel>()
    viewModel<MealPlanShoppingListSettingsViewModel>()
    viewModel<MealPlanAddRecipeViewModel>()
    viewModel<MealPlanCollectionItemViewModel>()
    viewModel<MealPlanCollectionsViewModel>()
    viewModel<MealPlanCollectionDetailsViewModel>()
    viewModel<MealPlanFavoriteRecipeViewModel>()
    factory<MealPlanAddRecipeRecipeViewModel>()

    single<MealPlanShoppingListDialogFacade>()
    single<ShouldHideMealPlanUseCase>()
    single<MealPlanAddRecipeMediator>()
}
