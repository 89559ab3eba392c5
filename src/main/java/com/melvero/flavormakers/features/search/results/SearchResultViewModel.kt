/*
 * Drives a recipe search screen by holding the search text, the screen state and the matching
 * recipes as LiveData for the view to observe. A non-blank search runs in two stages: a first
 * request capped at 50 recipes fills the list quickly, then, only if that found something, a
 * second request capped at 300 is merged in without duplicates. Filter taps go through the filters
 * mediator and the debounce helper before requestSearch runs. Errors reported by the base class
 * become no-network or generic-error states.
 */
package com.melvero.flavormakers.features.search.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.SearchFilter
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.search.SearchFiltersMediator
import com.melvero.flavormakers.features.search.SearchNavigation
import com.melvero.flavormakers.features.search.results.SearchResultViewModel.SearchState.*
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.debounce
import kotlinx.coroutines.Job

open class SearchResultViewModel(
    searchEntry: String,
    private val recipeRepository: IRecipeRepository,
    val searchFiltersMediator: SearchFiltersMediator,
    private val navigation: SearchNavigation,
    val analyticsLogger: AnalyticsLogger,
    private val mealPlanFacade: MealPlanFacade,
    loyaltyActivityFacade: ILoyaltyActivityFacade,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    companion object {
        private const val FIRST_SEARCH_RECIPE_LIMIT = 50
        private const val REMAINING_SEARCH_RECIPE_LIMIT = 300
        private const val SEARCH_DEBOUNCE_TIME_IN_MS = 1_000L
    }

    /**
     * Both jobs are kept so a newer search can cancel the older one's requests before they post
     * stale recipes or states over the new results.
     */
    private var requestSearchJob: Job? = null
    private var requestSearchRemainingJob: Job? = null

    val searchInput = MutableLiveData(searchEntry)

    private val _searchState = MutableLiveData(LOADING)
    val searchState: LiveData<SearchState> = _searchState

    private val _filteredRecipes = MutableLiveData<List<Recipe>>()
    val filteredRecipes: LiveData<List<Recipe>> = _filteredRecipes

    val searchFilters = searchFiltersMediator.searchFilters

    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReachedFromFavorites
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedDataFromFavorites
    val onRecipeAddedToMealPlanClubHouse = mealPlanFacade.onRecipeAddedToMealPlanClubHouse

    private val searchFilterChangeDebounce = debounce(SEARCH_DEBOUNCE_TIME_IN_MS, viewModelScope, ::requestSearch)

    /**
     * Filter content is refreshed before the first search, which runs with the initial search
     * entry as soon as the view model is created.
     */
    init {
        AppLog.i("init")
        searchFiltersMediator.refreshContent()
        requestSearch()
    }

    fun onSearchRecipesRequested() {
        AppLog.i("onSearchRecipesRequested")
        requestSearch()
    }

    fun onNavigatedBack() {
        analyticsLogger.logEvent(Event.SEARCH_RESULTS_BACK)
    }

    fun navigateToAllFilters() {
        analyticsLogger.logEvent(Event.SEARCH_ALL_FILTERS)
        navigation.navigateToAllFilters()
    }

    fun onSearchFilterButtonClick(searchFilter: SearchFilter) {
        AppLog.i("onSearchFilterButtonClick(searchFilter: $searchFilter)")
        when (searchFilter.codeName) {
            "all-filters" -> navigateToAllFilters()
        }
    }

    fun onSearchFilterItemClick(searchFilter: SearchFilter) {
        AppLog.i("onSearchFilterItemClick(searchFilter: $searchFilter)")
        // Loading is posted at once, before the debounced search, so the screen reflects the
        // tapped filter while the search waits.
        onShowLoadingState()
        analyticsLogSearchFilter(searchFilter.codeName)
        searchFiltersMediator.onSearchFilterClick(searchFilter)
        searchFilterChangeDebounce()
    }

    fun onShowLoadingState() {
        _searchState.postValue(LOADING)
    }

    fun onSearchRecipesButtonClicked() {
        AppLog.i("onSearchRecipesButtonClicked()")
        requestSearch()
    }

    fun requestSearch() {
        AppLog.i("requestSearch()")
        // A null input skips this log, but a blank one is still logged even though
        // searchForRecipes then stops without searching.
        searchInput.value?.let(::analyticsLogSearchEntry) // log all filtered search requests (original + modified filter)
        performRequestSafely {
            searchForRecipes()
        }
    }

    /**
     * Reads the text and selected tag ids once, so both stages of this search use the same values
     * even if the input changes meanwhile.
     */
    suspend fun searchForRecipes() {
        val searchInputValue = searchInput.value
        val searchFiltersTagIds = searchFiltersMediator.selectedSearchFiltersTagId
        AppLog.i("searchForRecipes(searchInput.value: $searchInputValue, searchFiltersTagIds: $searchFiltersTagIds)")

        // Blank or null input returns without searching and shows the no-result state.
        if (searchInputValue.isNullOrBlank()) {
            _searchState.postValue(NO_RESULT)
            return
        }
        onShowLoadingState()
        // The list is cleared so old recipes are not shown while loading; the second stage also
        // merges onto whatever list is current.
        _filteredRecipes.postValue(emptyList())
        // Both previous jobs are cancelled; without this, an earlier second stage could still
        // merge its recipes into the new search's list.
        requestSearchJob?.takeIf { it.isActive }?.cancel()
        requestSearchRemainingJob?.takeIf { it.isActive }?.cancel()

        requestSearchJob = performRequestSafelyJob {
            val filterRecipesList = recipeRepository
                .getListFilteredBy(searchInputValue, searchFiltersTagIds, FIRST_SEARCH_RECIPE_LIMIT)
            // A null response is treated as an empty list, which leads to the no-result state.
            val resultList = filterRecipesList ?: listOf()
            _filteredRecipes.postValue(resultList)

            if (resultList.isEmpty()) {
                onShowNoResultState()
            } else {
                onShowResultState()
                // The larger request is made only after the first one found recipes, so an empty
                // first result never triggers it.
                searchForRemainingRecipes(searchInputValue, searchFiltersTagIds)
            }
        }
    }

    suspend fun searchForRemainingRecipes(searchInput: String, filters: List<String>) {
        requestSearchRemainingJob = performRequestSafelyJob {
            val filterRecipesList = recipeRepository
                .getListFilteredBy(searchInput, filters, REMAINING_SEARCH_RECIPE_LIMIT)

            // A null response leaves the first-stage list as it is.
            filterRecipesList?.let {
                // The LinkedHashSet keeps the first-stage order and drops repeats: 50 first
                // recipes plus 300 that contain those same 50 give the 50, then the 250 new ones,
                // 300 in total.
                val fullList = LinkedHashSet<Recipe>(filteredRecipes.value).apply {
                    addAll(it)
                }.toList()

                _filteredRecipes.postValue(fullList)
            }
        }
    }

    fun onShowResultState() {
        _searchState.postValue(RESULT)
    }

    fun onShowNoResultState() {
        // No-result is logged to analytics, unlike the other states.
        analyticsLogger.logEvent(Event.SEARCH_NO_RESULTS)
        _searchState.postValue(NO_RESULT)
    }

    /**
     * Called by the connection-aware base class when a request fails, replacing the loading or
     * result state with an error state.
     */
    override fun onNoInternetError() {
        onShowNoNetworkState()
    }

    override fun onGenericError() {
        onShowGenericErrorState()
    }

    fun onShowNoNetworkState() {
        _searchState.postValue(NO_NETWORK)
    }

    fun onShowGenericErrorState() {
        _searchState.postValue(GENERIC_ERROR)
    }

    open fun analyticsLogSearchEntry(entry: String) {
        analyticsLogger.logEvent(
            Event.SEARCH_TERM, ParameterName.SEARCH_TERM to entry
        )
    }

    open fun analyticsLogSearchFilter(filter: String) {
        analyticsLogger.logEvent(
            Event.SEARCH_FILTER, ParameterName.SEARCH_FILTER_NAME to filter
        )
    }

    /**
     * LOADING is the initial state; RESULT and NO_RESULT come from the first-stage response, and
     * the last two come from request errors.
     */
    enum class SearchState {
        LOADING,
        RESULT,
        NO_RESULT,
        NO_NETWORK,
        GENERIC_ERROR
    }
}
