/*
 * Registers the meal plan feature's dependencies with Koin: view models, objects built on each
 * lookup, and shared objects. Each entry passes construction to a separate definition function,
 * along with the resolving scope and the caller's parameters, so this module only chooses each
 * type's lifetime. viewModel entries are retained by the requesting owner's ViewModelStore,
 * factory entries build a fresh instance on every lookup, and single entries are created on first
 * lookup and then shared. Nothing is built until a type is first resolved, so the module must be
 * loaded into Koin before any screen asks for these types.
 */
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

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each definition takes the Koin scope and the caller's parameters. A view model without the
 * parameters its definition reads fails on first resolution.
 */
val mealPlanModule: Module = module {

    // Each of these screen-level view models is kept by the requesting owner's ViewModelStore, so
    // a new instance is built only after that store has been cleared.
    viewModel<MealPlanViewModel> { MealPlanViewModelDefinition(this, it) }
    viewModel<AddToMealPlanViewModel> { AddToMealPlanViewModelDefinition(this, it) }
    viewModel<MoveRecipeViewModel> { MoveRecipeViewModelFactory(this, it) }
    viewModel<MealPlanAutofillViewModel> { MealPlanAutofillViewModelFactory(this, it) }
    viewModel<MealPlanSearchResultViewModel> { SearchResultViewModelDefinition(this, it) }
    // Section and recipe entries use factory rather than viewModel, so every lookup returns a new
    // object that no ViewModelStore retains; two lookups with the same parameters still give two
    // instances.
    factory<MealPlanSectionViewModel> { SectionViewModelDefinition(this, it) }
    factory<MealPlanRecipeViewModel> { RecipeViewModelDefinition(this, it) }

    // This is created on first lookup and kept for the life of the Koin context; parameters passed
    // with later lookups are ignored because the instance already exists.
    single<MealPlanFacade> { MealPlanFacadeDefinition(this, it) }
    single<MoveRecipeMediator> { MoveRecipeMediatorDefinition(this, it) }

    viewModel<MealPlanPreferencesViewModel> { MealPlanPreferencesViewModelDefinition(this, it) }
    // As a single, one questionnaire instance is shared by everything that resolves it, so its
    // state outlives any one preferences view model being cleared.
    single<MutableMealPlanPreferencesQuestionnaire> { MutableMealPlanPreferencesQuestionnaireDefinition(this, it) }
    viewModel<MealPlanPreferencesWelcomeViewModel> { MealPlanPreferencesWelcomeViewModelDefinition(this, it) }
    // The autofill mediator is a factory, unlike the move and add-recipe mediators registered as
    // singles, so each lookup gets its own instance.
    factory<MealPlanAutofillMediator> { MealPlanAutofillMediatorDefinition(this, it) }
    factory<MealPlanPreferencesOptionViewModel> { MealPlanPreferencesOptionViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesNotepadViewModel> { MealPlanPreferencesNotepadViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesTimeRangeViewModel> { MealPlanPreferencesTimeRangeViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesSaveViewModel> { MealPlanPreferencesSaveViewModelDefinition(this, it) }
    viewModel<MealPlanPreferencesSettingsViewModel> { MealPlanPreferencesSettingsViewModelDefinition(this, it) }
    viewModel<MealPlanShoppingListDialogViewModel> { MealPlanShoppingListDialogViewModelDefinition(this, it) }
    viewModel<MealPlanShoppingListSettingsViewModel> { MealPlanShoppingListSettingsViewModelDefinition(this, it) }
    viewModel<MealPlanAddRecipeViewModel> { MealPlanAddRecipeViewModelDefinition(this, it) }
    viewModel<MealPlanCollectionItemViewModel> { MealPlanCollectionItemViewModelDefinition(this, it) }
    viewModel<MealPlanCollectionsViewModel> { MealPlanCollectionsViewModelDefinition(this, it) }
    viewModel<MealPlanCollectionDetailsViewModel> { MealPlanCollectionDetailsViewModelFactory(this, it) }
    viewModel<MealPlanFavoriteRecipeViewModel> { MealPlanFavoriteRecipeViewModelFactory(this, it) }
    // Like the section and recipe entries, this gives a new instance on each lookup.
    factory<MealPlanAddRecipeRecipeViewModel> { MealPlanAddRecipeRecipeViewModelFactory(this, it) }

    // These three singles have the same lifetime as the facade above: the first lookup's
    // parameters fix each instance for the rest of the Koin context.
    single<MealPlanShoppingListDialogFacade> { MutableMealPlanShoppingListDialogFacadeFactory(this, it) }
    single<ShouldHideMealPlanUseCase> { ShouldHideMealPlanUseCaseFactory(this, it) }
    single<MealPlanAddRecipeMediator> { MealPlanAddRecipeMediatorFactory(this, it) }
}
