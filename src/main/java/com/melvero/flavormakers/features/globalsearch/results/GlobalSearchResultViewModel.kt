/*
 * Runs a recipe search for a given tag and exposes its outcome to the results screen as a list
 * plus a LOADING/RESULT/NO_RESULT state. A search starts on construction and again on retry, both
 * through performRequestSafely. Each search feeds the filter categories before posting the list
 * and state. The save-recipe messages are read through from the shared mediator.
 */
package com.melvero.flavormakers.features.globalsearch.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.Tag
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.features.filters.FiltersFacade
import com.melvero.flavormakers.features.filters.FiltersViewModel
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator

class GlobalSearchResultViewModel(
    val tagKeyword: String?,
    val tag: Tag?,
    private val recipeRepository: IRecipeRepository,
    private val navigation: GlobalSearchResultsNavigation,
    private val saveRecipeMediator: SaveRecipeMediator,
    filtersFacade: FiltersFacade,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : FiltersViewModel(filtersFacade, navigation, dispatcherMap, crashReport) {

    /**
     * Starts at LOADING until the first search posts RESULT or NO_RESULT. Only this class writes
     * it, and observers get the read-only searchState.
     */
    private val _searchState: MutableLiveData<GlobalSearchViewModel.SearchState> =
        MutableLiveData(GlobalSearchViewModel.SearchState.LOADING)
    val searchState: LiveData<GlobalSearchViewModel.SearchState> = _searchState

    /**
     * Each get reads the mediator's LiveData, so the screen observes the mediator's events and not
     * a copy.
     */
    val actionShowCollectionCreatedMessage: LiveData<Any?>
        get() = saveRecipeMediator.actionCollectionCreatedCallback

    val actionShowRecipeAddedToCollectionMessage: LiveData<Any?>
        get() = saveRecipeMediator.actionRecipeAddedToCollection

    val actionShowRecipeAddedToMealPlan: LiveData<Any?>
        get() = saveRecipeMediator.actionRecipeAddedToMealPlan

    init {
        // The search starts as soon as the view model is built, wrapped the same way as onRetry.
        performRequestSafely { searchForRecipes() }
    }

    override fun onCancel() = navigation.popBackStack()

    fun onCloseClicked() = navigation.popBackToMain()

    override fun onRetry() {
        performRequestSafely { searchForRecipes() }
    }

    suspend fun searchForRecipes() {
        // A null tag, or any Tag other than ALL, OTHERS and DEFAULT, reaches the else branch and
        // throws. A null list from the repository becomes an empty list. For example, getAll
        // returning null posts an empty list and NO_RESULT.
        val recipes = when (tag) {
            Tag.ALL -> recipeRepository.getAll()
            // Without a keyword there is nothing to search, so the state is left untouched
            Tag.OTHERS -> recipeRepository.getListByTag(tagKeyword ?: return)
            Tag.DEFAULT -> {
                recipeRepository.getListBy(tag.contentTag)
            }
            else -> throw IllegalArgumentException()
        } ?: run { emptyList() }

        // Categories are updated from this search's full list before the list itself is posted.
        filtersFacade.updateCategoriesBy(recipes)

        // recipes is inherited from FiltersViewModel. postValue hands the list and then the state
        // to the main thread, so observers see them in that order.
        this.recipes.postValue(recipes)
        if (recipes.isEmpty()) {
            onShowNoResultState()
        } else {
            onShowResultState()
        }
    }

    fun onShowNoResultState() =
        _searchState.postValue(GlobalSearchViewModel.SearchState.NO_RESULT)

    fun onShowResultState() =
        _searchState.postValue(GlobalSearchViewModel.SearchState.RESULT)
}
