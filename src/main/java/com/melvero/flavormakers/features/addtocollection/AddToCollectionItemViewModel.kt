/*
 * Backs one collection row in the list for adding a single recipe to a collection. It exposes the
 * collection's display fields, whether the recipe is already in it, and an enabled flag that joins
 * that membership with an in-progress flag held by AddToCollectionFacade. A click sets that flag
 * and the local progress, then sends the add through SyncStateFacade. The callbacks clear both
 * flags and either raise an error event or log analytics and notify SaveRecipeMediator.
 */
package com.melvero.flavormakers.features.addtocollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.COLLECTION_ID
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPES_COUNT
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPE_ID
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.withContext

class AddToCollectionItemViewModel(
    private val collection: Collection,
    private val recipe: Recipe,
    private val collectionRepository: ICollectionRepository,
    private val saveRecipeMediator: SaveRecipeMediator,
    private val syncStateFacade: SyncStateFacade,
    private val addToCollectionFacade: AddToCollectionFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap,
    recipeRepository: IRecipeRepository
) : ViewModel() {

    val isRecipeInCollection: LiveData<Boolean> = recipeRepository.isInCollection(recipe, collection)
    private val _progressIsVisible = MutableLiveData<Boolean>(false)
    /**
     * Fired through call() with no payload, so observers only react to the event itself.
     */
    private val _onGenericError = SingleLiveEvent<Any>()

    val imageUrl: String
        get() = collection.imageUrl.orEmpty()

    val name: String
        get() = collection.name.orEmpty()

    val recipes: Int
        get() = collection.recipes?.size ?: 0

    val progressIsVisible: LiveData<Boolean>
        get() = _progressIsVisible

    val onGenericError: LiveData<Any>
        get() = _onGenericError

    /**
     * Re-subscribes to the facade's progress flag each time membership changes, so the result
     * tracks both sources.
     */
    val isEnabled: LiveData<Boolean> = isRecipeInCollection.switchMap { recipeAdded ->
        addToCollectionFacade.addToCollectionIsInProgress.map {
            // Example: recipe absent and no add running gives true. Either one being true gives
            // false.
            it.not() && recipeAdded.not()
        }
    }

    fun onCollectionClicked() {
        // Every path below must reach onAddToCollectionProgressEnded. Otherwise the shared flag
        // stays set and isEnabled stays false for every row reading it.
        addToCollectionFacade.onAddToCollectionProgressStarted()
        _progressIsVisible.postValue(true)

        // On failure, toggleRecipeStatus runs before the error event and before progress is
        // cleared.
        syncStateFacade.makeRequest(
            request = { collectionRepository.addRecipeTo(collection, recipe, it) },
            onError = {
                collectionRepository.toggleRecipeStatus(recipe, collection)

                _onGenericError.call()
                _progressIsVisible.postValue(false)
                addToCollectionFacade.onAddToCollectionProgressEnded()
            },
            onSuccess = {
                _progressIsVisible.postValue(false)
                addToCollectionFacade.onAddToCollectionProgressEnded()

                val recipesCount = collectionRepository.recipeCountBy(collection.id)

                analyticsLogger.logEvent(
                    AnalyticsLogger.Event.ADD_TO_COLLECTION,
                    COLLECTION_ID to collection.id,
                    RECIPE_ID to recipe.id,
                    RECIPES_COUNT to recipesCount
                )

                withContext(dispatcherMap.ui) {
                    // The success block suspends, so withContext switches only this mediator call
                    // onto the UI dispatcher.
                    saveRecipeMediator.onRecipeAddedToCollection()
                }
            }
        )
    }
}
