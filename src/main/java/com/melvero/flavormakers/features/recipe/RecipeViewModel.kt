/*
 * Backs one recipe card by exposing the recipe's title, description and image, and by merging
 * login state, favorite status, favorite sync, collection membership and, when a collection is
 * given, collection sync into isSynchronized and recipeIsSaved. Each source callback stores its
 * latest value in a private flag and recomputes the mediator through validateStatus, so every
 * output reads those flags. A coroutine started in init collects isSynchronized and reposts the
 * saved state and image URL on every emission, and onCleared cancels it. The click handlers log
 * analytics and pass the recipe to RecipeNavigation.
 */
package com.melvero.flavormakers.features.recipe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class RecipeViewModel(
    val recipe: Recipe,
    private val source: Source = Source.OTHER,
    private val collection: Collection? = null,
    recipeRepository: IRecipeRepository,
    private val authenticationRepository: IAuthenticationRepository,
    collectionRepository: ICollectionRepository,
    private val navigation: RecipeNavigation,
    private val analyticsLogger: AnalyticsLogger,
    private val shouldHideMealPlanUseCase: ShouldHideMealPlanUseCase
) : ViewModel() {

    /**
     * Chooses which saved-but-unsynced rule validateStatus applies; OTHER makes isSynchronized
     * always false.
     */
    enum class Source {
        FAVORITES, COLLECTION, OTHER
    }

    /**
     * This is a plain field rather than LiveData: toggleFromFavorites flips it, and it is read
     * only when navigating to the save screen.
     */
    private var _fromFavorites: Boolean = false
    private val _imageUrl = MutableLiveData(recipe.imageUrl.orEmpty())
    private val _imageIsLoading = MutableLiveData(true)
    /**
     * It holds no value until a source emits, and every source callback below writes
     * validateStatus() into it.
     */
    private val _isSynchronized: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()

    val title: String get() = recipe.title.orEmpty()
    val description: String get() = recipe.description.orEmpty()
    val exclusive: Boolean get() = recipe.isExclusiveContent ?: false

    val fromFavorites: Boolean get() = _fromFavorites
    val imageUrl: LiveData<String> get() = _imageUrl
    val imageIsLoading: LiveData<Boolean> get() = _imageIsLoading
    val isSynchronized: LiveData<Boolean> get() = _isSynchronized
    private val _recipeIsSaved = MutableLiveData<Boolean>(false)
    val recipeIsSaved: LiveData<Boolean> get() = _recipeIsSaved

    /**
     * These hold the latest values from the observed sources and start false, so validateStatus
     * treats any source that has not emitted yet as false.
     */
    private var favoritedStatus: Boolean = false
    private var collectionsStatus: Boolean = false
    private var favoriteSyncStatus: Boolean = false
    private var collectionSyncStatus: Boolean = false
    private var userLoggedStatus: Boolean = false
    /**
     * It is assigned in init, so onCleared can cancel it without an initialization check.
     */
    private lateinit var isSynchronizedCollectJob: Job

    init {
        _isSynchronized.addSource(authenticationRepository.observeUserLoggedState()) {
            userLoggedStatus = it
            _isSynchronized.value = validateStatus()
        }
        _isSynchronized.addSource(recipeRepository.observeFavoriteStatusFor(recipe.id)) {
            favoritedStatus = it
            _isSynchronized.value = validateStatus()
            // The saved state also depends on favorites, so it is reposted here as well as after
            // collection changes.
            postSaveRecipeStatus()
        }
        _isSynchronized.addSource(recipeRepository.observeSyncStatusFor(recipe)) {
            favoriteSyncStatus = it
            _isSynchronized.value = validateStatus()
        }
        _isSynchronized.addSource(recipeRepository.isInCollection(recipe.id)) {
            collectionsStatus = it
            _isSynchronized.value = validateStatus()
            postSaveRecipeStatus()
        }
        // Collection sync is observed only when a collection was passed; otherwise
        // collectionSyncStatus stays false.
        collection?.let { collection ->
            _isSynchronized.addSource(collectionRepository.observeSyncStatusFor(collection, recipe)) {
                collectionSyncStatus = it
                _isSynchronized.value = validateStatus()
            }
        }
        // Refresh the saved state and image whenever the sync state emits
        isSynchronizedCollectJob = viewModelScope.launch(Dispatchers.IO) {
            isSynchronized.asFlow().collect {
                postSaveRecipeStatus()
            }
        }
    }

    override fun onCleared() {
        isSynchronizedCollectJob.cancel()
    }

    // True when the user is logged in and the recipe is saved for this source but not yet synced
    private fun validateStatus() = when (source) {
        Source.FAVORITES -> userLoggedStatus && favoritedStatus && !favoriteSyncStatus
        Source.COLLECTION -> userLoggedStatus && collectionsStatus && !collectionSyncStatus
        Source.OTHER -> false
    }

    fun toggleFromFavorites() {
        _fromFavorites = !_fromFavorites
    }

    fun onImageLoaded() {
        _imageIsLoading.postValue(false)
    }

    fun getAnalyticsLogger() = analyticsLogger

    open fun onRecipeClicked() {
        navigation.navigateToRecipeDetails(recipe)
    }

    open fun onSaveButtonClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.BOOKMARK_RECIPE)
        // The first argument is true only for a logged-in user when the meal-plan use case returns
        // false.
        navigation.navigateToSaveRecipe(
            userLoggedStatus && !shouldHideMealPlanUseCase(),
            recipe,
            fromFavorites
        )
    }

    /**
     * This uses postValue, so it works from the IO collector as well as from the main-thread
     * source callbacks. Example: favorited false and in a collection true posts saved = true.
     */
    fun postSaveRecipeStatus() {
        _recipeIsSaved.postValue(favoritedStatus || collectionsStatus)
        _imageUrl.postValue(recipe.imageUrl.orEmpty())
    }
}
