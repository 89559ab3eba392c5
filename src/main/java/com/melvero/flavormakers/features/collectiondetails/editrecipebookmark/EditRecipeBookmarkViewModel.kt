/*
 * Manages the bookmark state of one recipe in one collection, covering both its favorite status
 * and its membership in that collection. Status is read from the repositories as LiveData. The
 * private suspend helpers come in sets: a toggle call, then a success handler, or a failure
 * handler that takes a Cause. Each handler hides its progress flag. Successful toggles are logged
 * to analytics. Failures are routed through handleError to one-shot error events or back
 * navigation.
 */
package com.melvero.flavormakers.features.collectiondetails.editrecipebookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkFacade
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsFacade
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.tools.SingleLiveEvent

class EditRecipeBookmarkViewModel(
    private val recipe: Recipe,
    private val collection: Collection,
    private val recipeRepository: IRecipeRepository,
    private val collectionRepository: ICollectionRepository,
    private val editRecipeBookmarkFacade: EditRecipeBookmarkFacade,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val collectionDetailsFacade: CollectionDetailsFacade,
    private val navigation: BackStackNavigation
) : ViewModel() {

    /**
     * Observed for the UI only; onFavoriteToggled asks the repository again through isFavorite
     * instead of reading this value.
     */
    val recipeIsFavorited: LiveData<Boolean> = recipeRepository.observeFavoriteStatusFor(recipe.id)

    val recipeIsInCollection: LiveData<Boolean> = recipeRepository.isInCollection(recipe, collection)

    private val _favoritesProgressIsVisible = MutableLiveData(false)

    private val _collectionProgressIsVisible = MutableLiveData(false)

    private val _onGenericError = SingleLiveEvent<Void?>()

    private val _onNetworkError = SingleLiveEvent<Void?>()

    /**
     * Holds the result of the most recent toggleRecipeStatus call and stays null until
     * toggleMyCollection has run once.
     */
    private var isInCollection: Boolean? = null

    /**
     * Failures come back through onError with a Cause, which suits onFavoriteToggleFailed.
     */
    private suspend fun toggleFavoriteStatus(onError: (Cause) -> Unit) {
        recipeRepository.toggleFavoriteStatusFor(
            recipe = recipe,
            onError = onError
        )
    }

    private suspend fun onFavoriteToggleFailed(cause: Cause) {
        _favoritesProgressIsVisible.postValue(false)
        handleError(cause)
    }

    /**
     * The status is read after the toggle, so the event names the new state. For example, a recipe
     * that was not a favorite reads true here and logs FAVORITE_RECIPE.
     */
    private suspend fun onFavoriteToggled() {
        _favoritesProgressIsVisible.postValue(false)
        if (recipeRepository.isFavorite(recipe.id)) {
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.FAVORITE_RECIPE,
                AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id
            )
        } else {
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.REMOVE_FROM_FAVORITES,
                AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id
            )
        }
    }

    private suspend fun toggleMyCollection(onError: (Cause) -> Unit) {
        // The returned membership is stored for onMyCollectionsToggled, so this call has to finish
        // before that handler runs.
        isInCollection = collectionRepository.toggleRecipeStatus(
            recipe = recipe,
            collection = collection,
            onError = onError
        )
    }

    private suspend fun onMyCollectionsToggleFailed(cause: Cause) {
        _collectionProgressIsVisible.postValue(false)
        handleError(cause)
    }

    private suspend fun onMyCollectionsToggled() {
        _collectionProgressIsVisible.postValue(false)
        // A null value, meaning no toggle has run yet, takes this branch and logs a removal.
        if (isInCollection != true) { // != true instead of == false, because isInCollection is nullable
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.REMOVE_FROM_COLLECTION,
                AnalyticsLogger.ParameterName.COLLECTION_ID to collection.id,
                AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id,
                AnalyticsLogger.ParameterName.RECIPES_COUNT to collectionRepository.recipeCountBy(
                    collection.id)
            )
        } else {
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.ADD_TO_COLLECTION,
                AnalyticsLogger.ParameterName.COLLECTION_ID to collection.id,
                AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id,
                AnalyticsLogger.ParameterName.RECIPES_COUNT to collectionRepository.recipeCountBy(
                    collection.id)
            )
        }
    }

    /**
     * Routing depends only on the enum's position, so reordering Cause constants changes which
     * branch runs.
     */
    private fun handleError(cause: Cause) {
        // ordinal 0 is reported as a network error, ordinal 12 as an unauthorized session
        when (cause.ordinal) {
            0 -> _onNetworkError.postValue(null)
            // The facade is told about the unauthorized session before this screen is popped from
            // the back stack.
            12 -> {
                collectionDetailsFacade.onUnauthorizedError()
                navigation.popBackStack()
            }
            else -> _onGenericError.postValue(null)
        }
    }

}
