/*
 * Backs the collection details screen: it holds the current collection and exposes its name, its
 * collaborator count and its recipes sorted by title through the filtering base class. The recipe
 * list is filled by postCollectionRecipes, which runs again after a bookmark edit closes and after
 * updateCollection reloads the collection. Adding a collaborator logs an analytics event and
 * publishes a deep link. It then shares at once if the user is logged in; otherwise it marks a
 * share as pending and sends the user to login. A cancelled login clears that pending share
 * through an observer that onCleared removes.
 */
package com.melvero.flavormakers.features.collection.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.INVITE_COLLABORATORS_COLLECTIONS_DETAILS
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.CheckUserIsLoggedInUseCase
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.extensions.sortByTitle
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkFacade
import com.melvero.flavormakers.features.filters.FiltersFacade
import com.melvero.flavormakers.features.filters.FiltersViewModel
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.SingleEvent

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionDetailsViewModel(
    collection: Collection,
    private val recipeRepository: IRecipeRepository,
    private val collectionRepository: ICollectionRepository,
    private val dispatcherMap: DispatcherMap,
    private val navigation: CollectionDetailsNavigation,
    val shareFacade: CollectionShareFacade,
    private val deepLinkGenerator: DeepLinkGenerator,
    private val analyticsLogger: AnalyticsLogger,
    private val isUserLoggedIn: CheckUserIsLoggedInUseCase,
    private val authenticationFacade: AuthenticationFacade,
    editRecipeBookmarkFacade: EditRecipeBookmarkFacade,
    filtersFacade: FiltersFacade,
    crashReport: CrashReport
) : FiltersViewModel(filtersFacade, dispatcherMap = dispatcherMap, crashReport = crashReport) {

    /**
     * The loader handed in is postCollectionRecipes, which queries the repository and posts the
     * sorted result back into this same LiveData.
     */
    override val recipes: ActivityAwareLiveData<List<Recipe>> = ActivityAwareLiveData(::postCollectionRecipes)

    /**
     * This copy can be replaced: updateCollectionData swaps it, so later analytics, deep links,
     * settings navigation and recipe queries all use the refreshed collection.
     */
    private var collection = collection

    val actionOnShareCollection: LiveData<SingleEvent<Unit>> = shareFacade.actionOnShareCollection.asLiveData(dispatcherMap.ui)
    val actionOnLogin: LiveData<Any> = authenticationFacade.actionOnUserLoggedIn

    private val _collectionName = MutableLiveData(collection.name)
    val collectionName: LiveData<String?> = _collectionName

    private val _collaboratorsCount = MutableLiveData(calculateCollaborators(collection.collaborators?.size))
    val collaboratorsCount: LiveData<Int> = _collaboratorsCount

    private val _lastDeeplinkUrl = MutableLiveData<String>()
    val lastDeeplinkUrl: LiveData<String> = _lastDeeplinkUrl

    /**
     * Kept in a field so that onCleared can remove exactly this instance from the forever
     * observation.
     */
    private val onLoginCancelled = Observer<Any> {
        setShouldShare(false)
    }

    init {
        // Closing the bookmark editor reloads the list, so recipes added to or removed from this
        // collection show up.
        filteredRecipesMediator.addSource(editRecipeBookmarkFacade.actionCloseCallback) { postCollectionRecipes() }
        // observeForever has no lifecycle bound to it, so the observer stays registered until
        // onCleared removes it.
        authenticationFacade.actionAuthenticationCanceledCallback.observeForever(onLoginCancelled)
    }

    /**
     * The count includes one extra member beyond the collaborator list: a null list gives 0 + 1 =
     * 1, and two collaborators give 3.
     */
    private fun calculateCollaborators(collaborators: Int?) = (collaborators ?: 0) + 1

    fun onAddCollaboratorClick() {
        analyticsLogger.logEvent(
            INVITE_COLLABORATORS_COLLECTIONS_DETAILS,
            ParameterName.COLLECTION_NAME to collection.name,
            ParameterName.COLLECTION_ID to collection.remoteId,
            ParameterName.RECIPES_COUNT to (collection.recipes?.size ?: 0),
            ParameterName.RECIPES_ID_LIST to collection.recipes?.map { it.id }
        )

        performRequestSafely {
            // The URL is posted before choosing a branch, so it is available whether sharing
            // happens now or after login.
            _lastDeeplinkUrl.postValue(deepLinkGenerator.getCollectionUrl(collection))
            when {
                isUserLoggedIn() -> shareFacade.shareCollection()
                else -> withContext(dispatcherMap.ui) {
                    setShouldShare(true)
                    navigation.navigateToCollaborationLogin()
                }
            }
        }
    }

    override fun onCleared() {
        // Unregisters the forever observer so the authentication facade stops holding a reference
        // to this ViewModel.
        authenticationFacade.actionAuthenticationCanceledCallback.removeObserver(onLoginCancelled)
    }

    fun onCollectionSettingsButtonClicked() {
        navigation.navigateToCollectionSettings(collection)
    }

    private fun postCollectionRecipes() {
        viewModelScope.launch(dispatcherMap.io) {
            // The query runs on the io dispatcher, so postValue is needed; filter categories are
            // updated from the same list before it is published.
            val recipes = recipeRepository.getBy(collection).sortByTitle()
            filtersFacade.updateCategoriesBy(recipes)
            this@CollectionDetailsViewModel.recipes.postValue(recipes)
        }
    }

    private fun setShouldShare(shouldShare: Boolean) {
        // The flag is toggled only when it currently holds the opposite value: asking for true
        // while it is false toggles it, while asking for true when it is already true does
        // nothing. A null value matches neither case, so nothing is toggled.
        if (shareFacade.shouldShare.value == !shouldShare) shareFacade.toggleShouldShare()
    }

    fun updateCollection() {
        viewModelScope.launch(dispatcherMap.io) {
            // Syncing first means the local lookups below read data that has just been refreshed.
            collectionRepository.syncAll()
            // Without a remote id the collection is looked up by its local id
            val updatedCollection = if (!collection.remoteId.isNotNullNorBlank()) {
                collectionRepository.getBy(collection.id)
            } else {
                // If the remote lookup finds nothing, the elvis operator ends the coroutine; a
                // null from the local lookup is handled by the let below instead.
                collection.remoteId?.let { collectionRepository.getByRemoteId(it) } ?: return@launch
            }

            updatedCollection?.let { updateCollectionData(it) }
        }
    }

    private fun updateCollectionData(collection: Collection) {
        // The field is replaced before anything is posted, so the recipe reload queries the new
        // collection.
        this.collection = collection
        _collectionName.postValue(collection.name)
        _collaboratorsCount.postValue(calculateCollaborators(collection.collaborators?.size))
        postCollectionRecipes()
    }
}
