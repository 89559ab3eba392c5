/*
 * Filters a recipe list by the categories selected in a FiltersFacade. Subclasses push recipes
 * into recipes, and the init block chains category and recipe changes into
 * filteredRecipesMediator, exposed as filteredRecipes. Category data and the selected count come
 * straight from the facade.
 */
package com.melvero.flavormakers.features.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.getCategoryAll
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation

abstract class FiltersViewModel(
    val filtersFacade: FiltersFacade,
    navigation: ConnectivityNavigation? = null,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport, navigation) {

    open val recipes = MutableLiveData<List<Recipe>>()

    val filteredRecipes: LiveData<List<Recipe>>
        get() = filteredRecipesMediator

    /**
     * Results arrive through postValue, so observers get them on a later main-thread pass.
     */
    val filteredRecipesMediator = MediatorLiveData<List<Recipe>>()

    val selectableCategories: LiveData<List<FiltersFacade.SelectableCategory>>
        get() = filtersFacade.selectableCategories
    val selectedItemsCounter: LiveData<Int>
        get() = filtersFacade.selectedItemsCounter

    val filtersAreExpanded = MutableLiveData<Boolean>()

    /**
     * Computed on first access, so a subclass override of recipes is already set by then; an empty
     * list maps to true.
     */
    val emptyStateIsVisible: LiveData<Boolean> by lazy {
        recipes.map { it.isEmpty() }
    }

    init {
        filteredRecipesMediator.addSource(selectableCategories.switchMap { categories ->
            recipes.map { recipes ->
                recipes.filter { recipe ->
                    return@filter if (categories.getCategoryAll().selected) true
                    else categories.filter { it.selected }.contains(recipe.category)
                }
            }
        }) { filteredRecipes -> filteredRecipesMediator.postValue(filteredRecipes) }
    }

    /**
     * Matches on each entry's category alone; the caller narrows to selected entries first.
     */
    fun List<FiltersFacade.SelectableCategory>.contains(recipeCategory: RecipeCategory): Boolean =
        map { it.category }.contains(recipeCategory)
}
