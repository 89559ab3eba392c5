/*
 * Loads the user's favorited recipes from the recipe repository, sorts them by title, rebuilds the
 * filter categories from them and posts them to recipes. The load runs again when the save-recipe
 * flow closes, when all items finish syncing, when the user logs out, and after each sync request
 * ends. Sync requests run recipe sync first, then loyalty sync only if isClubhouse() returns
 * false. syncProgressIsVisible joins the global sync state with a local refresh flag that these
 * paths set back to false. The observers registered in init are removed in onCleared.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyActivityRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideClubHouseUseCase
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.sortByTitle
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.filters.FiltersFacade
import com.melvero.flavormakers.features.filters.FiltersViewModel
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel for the Recipe Favorites tab.
 */
class FavoritesViewModel(
    private val recipeRepository: IRecipeRepository,
    private val dispatcherMap: DispatcherMap,
    private val syncStateFacade: SyncStateFacade,
    private val authenticationRepository: IAuthenticationRepository,
    private val loyaltyActivityRepository: ILoyaltyActivityRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val favoriteFacade: FavoriteFacade,
    private val isClubhouse: ShouldHideClubHouseUseCase,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val mealPlanFacade: MealPlanFacade,
    filtersFacade: FiltersFacade,
    saveRecipeMediator: SaveRecipeMediator,
    crashReport: CrashReport
) : FiltersViewModel(filtersFacade, dispatcherMap = dispatcherMap, crashReport = crashReport) {
    /**
     * Passes postFavoritedRecipes as the loader for the activity-aware LiveData, so that class
     * decides when the list is loaded.
     */
    override val recipes =
        ActivityAwareLiveData<List<Recipe>>(this::postFavoritedRecipes)

    val userIsLoggedIn = authenticationRepository.observeUserLoggedState()

    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReachedFromFavorites

    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedDataFromFavorites

    val onRecipeAddedToMealPlanClubHouse = mealPlanFacade.onRecipeAddedToMealPlanClubHouse

    /**
     * This is a getter, so each read builds a new LiveData chain and reads _refreshIsInProgress
     * only after construction, even though that field is declared below. It is true while either
     * flag is true. For example, global sync false and refresh true gives true.
     */
    val syncProgressIsVisible: LiveData<Boolean>
        get() = syncStateFacade.syncAllItemsIsInProgress.switchMap {
            _refreshIsInProgress.map { isRefreshing ->
                it || isRefreshing
            }
        }

    private val _refreshIsInProgress = MutableLiveData(false)

    /**
     * Both observers are kept in fields so onCleared can remove the same instances that init
     * registered.
     */
    private val syncFavoritesObserver = Observer<Any> { postFavoritedRecipes() }
    private val onUserLogoutObserver = Observer<Any> { postFavoritedRecipes() }

    init {
        // Closing the save-recipe flow reloads favorites, since a recipe may have been saved or
        // unsaved there.
        filteredRecipesMediator.addSource(saveRecipeMediator.actionCloseCallback) {
            postFavoritedRecipes()
        }
        syncStateFacade.actionAllItemsSynced.observeForever(syncFavoritesObserver)
        syncStateFacade.actionOnUserLogout.observeForever(onUserLogoutObserver)
    }

    /**
     * Only NO_INTERNET counts as a network error. Every other cause is reported as a generic
     * error.
     */
    fun handleError(cause: Cause) {
        if (cause == Cause.NO_INTERNET) {
            favoriteFacade.onNetworkError()
        } else {
            favoriteFacade.onGenericError()
        }
    }

    /**
     * Without removing these forever-observers, the facade would keep calling into this ViewModel
     * after it is cleared.
     */
    override fun onCleared() {
        syncStateFacade.actionAllItemsSynced.removeObserver(syncFavoritesObserver)
        syncStateFacade.actionOnUserLogout.removeObserver(onUserLogoutObserver)
    }

    /**
     * Reloads the list, clears the refresh flag and only then marks favorites as synced in the
     * facade.
     */
    fun onFavoritesSynced() {
        postFavoritedRecipes()
        _refreshIsInProgress.postValue(false)
        syncStateFacade.onFavoritesSynced()
    }

    /**
     * Unlike onSyncFavorites, this runs without checking login or synced state. On any failure it
     * still reloads the local favorites before reporting the error.
     */
    fun onSwipeToRefresh() {
        syncStateFacade.makeRequest(
            cancelOnUserLogout = true,
            request = recipeRepository::syncAll,
            onError = {
                postFavoritedRecipes()
                _refreshIsInProgress.postValue(false)
                handleError(it)
            },
            onSuccess = {
                if (isClubhouse()) {
                    // When isClubhouse() is true, loyalty sync is skipped and recipe sync alone
                    // completes the refresh.
                    onFavoritesSynced()
                } else {
                    // Loyalty sync starts only after recipe sync succeeds. Its failure is handled
                    // the same way as a recipe-sync failure.
                    syncStateFacade.makeRequest(
                        cancelOnUserLogout = true,
                        request = loyaltyActivityRepository::syncAll,
                        onError = {
                            postFavoritedRecipes()
                            _refreshIsInProgress.postValue(false)
                            handleError(it)
                        },
                        onSuccess = { onFavoritesSynced() }
                    )
                }
            }
        )
    }

    /**
     * Syncs the favorites of the logged in user, unless they are already synced.
     */
    fun onSyncFavorites(): Job {
        // Runs on the io dispatcher and returns the Job so callers can join or cancel it.
        return viewModelScope.launch(dispatcherMap.io) {
            // Does nothing when the user is logged out or favorites are already synced. Errors on
            // this path clear the flag and report, but do not reload the list.
            if (authenticationRepository.userIsLoggedIn() && syncStateFacade.favoritesIsSynced.not()) {
                syncStateFacade.makeRequest(
                    cancelOnUserLogout = true,
                    request = recipeRepository::syncAll,
                    onError = {
                        _refreshIsInProgress.postValue(false)
                        handleError(it)
                    },
                    onSuccess = {
                        if (isClubhouse()) {
                            onFavoritesSynced()
                        } else {
                            syncStateFacade.makeRequest(
                                cancelOnUserLogout = true,
                                request = loyaltyActivityRepository::syncAll,
                                onError = {
                                    _refreshIsInProgress.postValue(false)
                                    handleError(it)
                                },
                                onSuccess = { onFavoritesSynced() }
                            )
                        }
                    }
                )
            }
        }
    }

    fun postFavoritedRecipes() {
        // Clears the refresh flag right away, before the load coroutine starts.
        _refreshIsInProgress.postValue(false)
        viewModelScope.launch(dispatcherMap.io) {
            val favoritedRecipes = recipeRepository.getFavorited().sortByTitle()
            // Categories are rebuilt from the sorted favorites before the list is posted, so the
            // filters match the recipes being shown.
            filtersFacade.updateCategoriesBy(favoritedRecipes)
            recipes.postValue(favoritedRecipes)
        }
    }
}
