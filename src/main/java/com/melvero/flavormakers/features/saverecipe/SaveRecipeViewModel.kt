/*
 * Manages a save-recipe screen, letting the user toggle a recipe's favorite status or go on to add
 * it to a collection. Both actions first set a progress flag, then run their request through
 * syncStateFacade.makeRequest and report the result through LiveData fields and one-shot events.
 * Adding to a collection syncs collections first, then loads them in onSyncFinished, then picks a
 * navigation target on the ui dispatcher. The collections field is only set in onSyncFinished, so
 * onLoadCollections must not run before it.
 */
package com.melvero.flavormakers.features.saverecipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.tools.SingleLiveEvent
import kotlinx.coroutines.withContext

open class SaveRecipeViewModel(
    private val recipe: Recipe,
    private val recipeRepository: IRecipeRepository,
    private val collectionRepository: ICollectionRepository,
    private val dispatcherMap: DispatcherMap,
    private val saveRecipeMediator: SaveRecipeMediator,
    private val syncStateFacade: SyncStateFacade,
    private val navigation: SaveRecipeNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val isClubHouseUseCase: ShouldHideClubHouseUseCase
): ViewModel() {

    private val _actionOnDismiss = SingleLiveEvent<Any>()
    open val actionOnDismiss: LiveData<Any>
        get() = _actionOnDismiss

    private val _collectionsProgressIsVisible = MutableLiveData(false)
    val collectionsProgressIsVisible: LiveData<Boolean>
        get() = _collectionsProgressIsVisible

    private val _favoritesProgressIsVisible = MutableLiveData(false)
    open val favoritesProgressIsVisible: LiveData<Boolean>
        get() = _favoritesProgressIsVisible

    val onGenericErrorEvent = SingleLiveEvent<Any>()
    val onGenericError: LiveData<Any>
        get() = onGenericErrorEvent

    val onNetworkErrorEvent = SingleLiveEvent<Any>()
    val onNetworkError: LiveData<Any>
        get() = onNetworkErrorEvent

    val onRecipeSavedEvent = SingleLiveEvent<Unit>()
    val onRecipeSaved: LiveData<Unit>
        get() = onRecipeSavedEvent

    /**
     * Reading this before onSyncFinished assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var collections: List<Collection>

    /**
     * Both are fetched once, at construction, from the repository for this recipe's id.
     */
    val recipeIsFavorited = recipeRepository.observeFavoriteStatusFor(recipe.id)
    val recipeIsInCollection = recipeRepository.isInCollection(recipe.id)

    fun isClubhouse() = isClubHouseUseCase.invoke()

    fun onAddToMyCollectionsButtonClicked() {
        // postValue is used here and throughout, so these updates can also come from the
        // background callbacks.
        _collectionsProgressIsVisible.postValue(true)
        // Collections are loaded whether the sync succeeds or fails
        syncStateFacade.makeRequest(
            cancelOnUserLogout = true,
            request = collectionRepository::syncAll,
            onError = { onSyncFinished() },
            onSuccess = ::onSyncFinished
        )
    }

    fun onClose() {
        saveRecipeMediator.onClose()
    }

    fun onLoadCollections() {
        // With no collections there is nothing to add the recipe to, so the user is sent to create
        // one.
        if (collections.isEmpty()) {
            navigation.navigateToCreateCollection(recipe)
        } else {
            // The current entry is popped first, so the add-to-collection screen takes its place
            // rather than stacking on top of it.
            navigation.popBackStack()
            navigation.navigateToAddToCollection(recipe)
        }
    }

    /**
     * The progress flag clears before the fetch. Navigation is moved to the ui dispatcher because
     * this runs inside makeRequest's callback.
     */
    suspend fun onSyncFinished() {
        _collectionsProgressIsVisible.postValue(false)
        collections = collectionRepository.getAll()
        withContext(dispatcherMap.ui) { onLoadCollections() }
    }

    open fun onToggleFavoriteStatusButtonClicked() {
        _favoritesProgressIsVisible.postValue(true)
        // The action passed to toggleFavoriteStatusFor is whatever value makeRequest hands to the
        // request lambda.
        syncStateFacade.makeRequest(
            request = { recipeRepository.toggleFavoriteStatusFor(recipe, action = it) },
            onError = {
                _favoritesProgressIsVisible.postValue(false)
                onGenericErrorEvent.postCall()
            },
            onSuccess = {
                _favoritesProgressIsVisible.postValue(false)
                if (recipeRepository.isFavorite(recipe.id)) {
                    // The event name depends on the isClubhouse result at the moment of logging.
                    analyticsLogger.logEvent(
                        if (isClubhouse()) AnalyticsLogger.Event.FAVORITE_RECIPE
                        else AnalyticsLogger.Event.FAVORITE_RECIPE_LOGGED_OUT,
                        AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id
                    )
                    onRecipeSavedEvent.postValue(Unit)
                } else {
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.REMOVE_FROM_FAVORITES,
                        AnalyticsLogger.ParameterName.RECIPE_ID to recipe.id
                    )
                }
            }
        )
    }
}
