/*
 * Backs the add-to-collection sheet for one recipe. Creating it loads all collections on the IO
 * dispatcher and publishes them through collections. It also forwards the mediator's close signal
 * and swaps this sheet for the create-collection sheet on request.
 */
package com.melvero.flavormakers.features.addtocollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.features.saverecipe.SaveRecipeNavigation
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddToCollectionViewModel(
    val recipe: Recipe,
    private val repository: ICollectionRepository,
    private val saveRecipeMediator: SaveRecipeMediator,
    private val navigation: SaveRecipeNavigation,
    private val dispatcherMap: DispatcherMap
) : ViewModel() {

    /**
     * Returns the mediator's LiveData directly, so close events come from whatever drives the
     * mediator rather than from this class.
     */
    val actionCloseAddToCollection: LiveData<Any?>
        get() = saveRecipeMediator.actionCloseAddToCollection

    val actionOnDismiss: LiveData<Any>
        get() = _actionOnDismiss
    private val _actionOnDismiss = SingleLiveEvent<Any>()

    val collections: LiveData<List<Collection>>
        get() = _collections
    /**
     * Stays empty until the first load completes; postValue is needed because the load runs off
     * the main thread.
     */
    private val _collections = MutableLiveData<List<Collection>>()

    init {
        loadCollections()
    }

    /**
     * Each call replaces the list with the repository's current result, and the returned Job lets
     * callers wait on or cancel the reload.
     */
    fun loadCollections(): Job = viewModelScope.launch(dispatcherMap.io) {
        _collections.postValue(
            repository.getAll()
        )
    }

    fun onCreateCollectionButtonClicked() {
        // This sheet is popped first, so the create sheet replaces it (a dismiss after the
        // navigation would pop the create sheet instead).
        navigation.popBackStack()
        navigation.navigateToCreateCollection(recipe = recipe)
    }
}
