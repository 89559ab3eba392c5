/*
 * Backs a screen that toggles one recipe's favorite status and its membership in one collection.
 * Each toggle shows a progress flag, runs its repository call through SyncStateFacade.makeRequest,
 * then clears the flag and logs analytics on success or reports the error cause. After a recipe
 * becomes a favorite, a second request sends a loyalty activity, and if that request fails the
 * activity is saved locally. One-shot SingleLiveEvent streams carry errors and messages to the
 * view.
 */
package com.melvero.flavormakers.features.collection.details.editrecipebookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.COLLECTION_ID
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPES_COUNT
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPE_ID
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.SaveLoyaltyActivityUseCase
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.tools.SingleLiveEvent

/**
 * The recipe and collection are fixed for the life of the ViewModel, so every toggle and analytics
 * event refers to this same pair.
 */
class EditRecipeBookmarkViewModel(
    private val recipe: Recipe,
    private val collection: Collection,
    private val recipeRepository: IRecipeRepository,
    private val collectionRepository: ICollectionRepository,
    private val editRecipeBookmarkFacade: EditRecipeBookmarkFacade,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val saveLoyaltyActivity: SaveLoyaltyActivityUseCase
) : ViewModel() {

    /**
     * Both streams come straight from the repository, so the UI sees status changes from the
     * repository rather than from flags kept here.
     */
    val recipeIsFavorited = recipeRepository.observeFavoriteStatusFor(recipe.id)
    val recipeIsInCollection = recipeRepository.isInCollection(recipe, collection)
    /**
     * Stays null until a collection toggle request has run; the request stores
     * toggleRecipeStatus's result here so onSuccess can choose which analytics event to log.
     */
    private var isInCollection: Boolean? = null

    /**
     * Both progress flags start hidden and are only set through postValue, so they can be updated
     * from whatever thread the facade callbacks use.
     */
    private val _favoritesProgressIsVisible = MutableLiveData(false)
    private val _collectionProgressIsVisible = MutableLiveData(false)
    private val _actionShowRecipeDeletedMessage = SingleLiveEvent<Any>()
    private val _onGenericError = SingleLiveEvent<Any>()
    private val _onNetworkError = SingleLiveEvent<Any>()
    private val _onLoyaltyFavoriteSavedLocally = SingleLiveEvent<Unit>()

    val onLoyaltyFavoriteSavedLocally: LiveData<Unit> = _onLoyaltyFavoriteSavedLocally
    /**
     * These loyalty streams are the facade's own objects, passed through unchanged.
     */
    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedData


    /**
     * Each getter returns the mutable source cast to LiveData, so observers cannot post values.
     */
    val actionShowRecipeDeletedMessage get() = _actionShowRecipeDeletedMessage as LiveData<Any>
    val collectionProgressIsVisible get() = _collectionProgressIsVisible as LiveData<Boolean>
    val favoritesProgressIsVisible get() = _favoritesProgressIsVisible as LiveData<Boolean>
    val onGenericError get() = _onGenericError as LiveData<Any>
    val onNetworkError get() = _onNetworkError as LiveData<Any>

    /**
     * Only NO_INTERNET goes to the network error stream; every other cause goes to the generic
     * one.
     */
    fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> _onNetworkError.postCall()
            else -> _onGenericError.postCall()
        }
    }

    fun onClose() = editRecipeBookmarkFacade.onClose()

    /**
     * The favorite progress flag is cleared on every path: on error, after an unfavorite, or when
     * the nested loyalty request finishes either way.
     */
    fun onToggleFavoriteStatusButtonClicked() {
        _favoritesProgressIsVisible.postValue(true)

        // makeRequest passes a value into the request lambda, and it is forwarded unchanged as the
        // repository's action argument.
        syncStateFacade.makeRequest(
            request = {
                recipeRepository.toggleFavoriteStatusFor(
                    recipe,
                    action = it
                )
            },
            onError = {
                _favoritesProgressIsVisible.postValue(false)
                handleError(it)
            },
            onSuccess = {
                when {
                    // The favorite status is read after the toggle has succeeded, so true means
                    // the recipe was just favorited.
                    recipeRepository.isFavorite(recipe.id) -> {
                        // Progress stays visible here until the loyalty request below finishes.
                        analyticsLogger.logEvent(
                            Event.FAVORITE_RECIPE,
                            RECIPE_ID to recipe.id
                        )
                        // Send the loyalty activity; keep it locally when the request fails
                        syncStateFacade.makeRequest(
                            request = {
                                loyaltyActivityFacade.sendActivity(
                                    LoyaltyActivityName.FAVORITE_RECIPE,
                                    recipe.id,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            },
                            onError = {
                                saveLoyaltyActivity.invoke(recipe.id)
                                _onLoyaltyFavoriteSavedLocally.postValue(Unit)
                                _favoritesProgressIsVisible.postValue(false)
                            },
                            onSuccess = { _favoritesProgressIsVisible.postValue(false) }
                        )
                    }
                    else -> {
                        // An unfavorite sends no loyalty activity, so progress can be cleared at
                        // once.
                        analyticsLogger.logEvent(
                            Event.REMOVE_FROM_FAVORITES,
                            RECIPE_ID to recipe.id
                        )
                        _favoritesProgressIsVisible.postValue(false)
                    }
                }
            }
        )
    }

    /**
     * Named arguments let onSuccess come before request; the facade decides the order in which
     * they run.
     */
    fun onToggleMyCollectionsButtonClicked() {
        _collectionProgressIsVisible.postValue(true)

        syncStateFacade.makeRequest(
            onSuccess = {
                _collectionProgressIsVisible.postValue(false)
                _actionShowRecipeDeletedMessage.postCall()
                when {
                    // Comparing with true sends a null isInCollection to the remove branch. The
                    // recipe count is read after the toggle, so it already includes the change.
                    isInCollection == true -> analyticsLogger.logEvent(
                        Event.ADD_TO_COLLECTION,
                        COLLECTION_ID to collection.id,
                        RECIPE_ID to recipe.id,
                        RECIPES_COUNT to collectionRepository.recipeCountBy(collection.id)
                    )
                    else -> analyticsLogger.logEvent(
                        Event.REMOVE_FROM_COLLECTION,
                        COLLECTION_ID to collection.id,
                        RECIPE_ID to recipe.id,
                        RECIPES_COUNT to collectionRepository.recipeCountBy(collection.id)
                    )
                }
            },
            request = { isInCollection = collectionRepository.toggleRecipeStatus(recipe, collection, onRecipeSynced = it) },
            onError = {
                _collectionProgressIsVisible.postValue(false)
                handleError(it)
            }
        )
    }
}
