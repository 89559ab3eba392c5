/*
 * Loads one collection's recipes, sorts them by title and exposes them through the filtering logic
 * of FiltersViewModel. Loading runs each time the recipes LiveData calls its onStarted callback.
 * It runs again whenever the edit-bookmark flow signals that it closed, so bookmark edits appear
 * without reopening the screen. Errors from the collection-details facade are merged into one
 * event.
 */
package com.melvero.flavormakers.features.collectiondetails

import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.extensions.sortByTitle
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkFacade
import com.melvero.flavormakers.features.filters.FiltersFacade
import com.melvero.flavormakers.features.filters.FiltersViewModel
import com.melvero.flavormakers.features.myrecipes.tabs.mycollections.MyCollectionsFacade
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.MediatorSingleLiveEvent
import kotlinx.coroutines.launch

class CollectionDetailsViewModel(
    private val collection: Collection,
    private val recipeRepository: IRecipeRepository,
    private val dispatcherMap: DispatcherMap,
    private val navigation: CollectionDetailsNavigation,
    private val collectionDetailsFacade: CollectionDetailsFacade,
    private val collectionDetailsMediator: CollectionDetailsMediator,
    private val myCollectionsFacade: MyCollectionsFacade,
    editRecipeBookmarkFacade: EditRecipeBookmarkFacade,
    filtersFacade: FiltersFacade,
    crashReport: CrashReport
) : FiltersViewModel(filtersFacade, dispatcherMap = dispatcherMap, crashReport = crashReport) {

    /**
     * One event stream that the screen observes for both generic and unauthorized errors from the
     * facade.
     */
    val onGenericError = MediatorSingleLiveEvent<Any?>().apply {

        addSource(collectionDetailsFacade.actionOnGenericError) {
            value = it
        }

        addSource(collectionDetailsFacade.actionOnUnauthorizedError) {
            value = it
            // The error is emitted first, then the screen is left, then the my-collections facade
            // is told, so its own error handling runs after this screen is gone.
            navigation.popBackStack()
            myCollectionsFacade.onGenericError()
        }
    }

    override val recipes: ActivityAwareLiveData<List<Recipe>> =
        ActivityAwareLiveData(onStarted = { postCollectionRecipes() })

    init {
        filteredRecipesMediator.addSource(editRecipeBookmarkFacade.actionCloseCallback) {
            postCollectionRecipes()
        }
    }

    /**
     * Each call starts a new coroutine, so overlapping calls can finish in either order, and the
     * last one to post wins.
     */
    private fun postCollectionRecipes() {
        viewModelScope.launch(dispatcherMap.io) {
            val unsortedRecipes = recipeRepository.getBy(collection)
            val sortedRecipes = unsortedRecipes.sortByTitle()
            // The filter categories are rebuilt from the same sorted list before it is posted, so
            // the categories match the recipes shown.
            filtersFacade.updateCategoriesBy(sortedRecipes)
            // postValue can be called from a background thread. Setting value directly cannot, and
            // the io dispatcher is not the main thread.
            recipes.postValue(sortedRecipes)
        }
    }
}
