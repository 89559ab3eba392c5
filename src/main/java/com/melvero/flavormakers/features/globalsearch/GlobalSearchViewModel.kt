/*
 * Drives the global search screen. It holds the typed keyword, runs a repository search, hands the
 * results to the filters facade and the inherited recipes LiveData, and reports a four-value
 * screen state. The state starts at MAIN, goes to LOADING during a search, and ends at RESULT or
 * NO_RESULT. Back returns to MAIN from a result state and pops the back stack otherwise. Tag
 * clicks log an analytics event where one applies and then navigate to the results screen.
 */
package com.melvero.flavormakers.features.globalsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAware
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.Tag
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.filters.FiltersFacade
import com.melvero.flavormakers.features.filters.FiltersViewModel
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator

/**
 * Responsible for providing Global Search interactions.
 */
class GlobalSearchViewModel(
  private val recipeRepository: IRecipeRepository,
  private val navigation: GlobalSearchNavigation,
  private val analyticsLogger: AnalyticsLogger,
  private val saveRecipeMediator: SaveRecipeMediator,
  filtersFacade: FiltersFacade,
  dispatcherMap: DispatcherMap,
  crashReport: CrashReport
) : FiltersViewModel(filtersFacade, navigation, dispatcherMap, crashReport) {

  enum class SearchState { MAIN, LOADING, RESULT, NO_RESULT }

  private val _searchState = MutableLiveData(SearchState.MAIN)
  val searchState: LiveData<SearchState> get() = _searchState

  val searchInput = MutableLiveData<String>()

  /**
   * True only for non-blank text, so null, "" and "   " all give false.
   */
  val inputHasText = searchInput.map { it.isNullOrBlank().not() }

  /**
   * Forwards the mediator's LiveData as-is, so these events are raised by the save flow rather
   * than by this view model.
   */
  val actionShowCollectionCreatedMessage: LiveData<Any?>
    get() = saveRecipeMediator.actionCollectionCreatedCallback

  val actionShowRecipeAddedToCollectionMessage: LiveData<Any?>
    get() = saveRecipeMediator.actionRecipeAddedToCollection

  val actionShowRecipeAddedToMealPlan: LiveData<Any?>
    get() = saveRecipeMediator.actionRecipeAddedToMealPlan

  /** Triggered when search button is clicked **/
  fun onSearchRecipesButtonClicked() {
    // The search runs as a suspend block passed to the inherited performRequestSafely, and onRetry
    // reruns the same block.
    performRequestSafely(block = this::searchForRecipes)
  }

  /** Triggered when clear icon is clicked to clear the keyword text input **/
  fun onClearSearchInput() {
    // postValue applies the empty text later on the main thread, and inputHasText then turns
    // false.
    searchInput.postValue("")
  }

  /** Triggered when back button in each search state was clicked */
  fun onBackButtonClicked() {
    // Reads the state as currently set, so a state that has been posted but not yet applied is not
    // seen here.
    when (_searchState.value) {
      SearchState.RESULT, SearchState.NO_RESULT -> onShowMainState()
      else -> navigation.popBackStack()
    }
  }

  /** Triggered when the connection request is cancelled */
  override fun onCancel() {
    navigation.popBackStack()
  }

  /** Triggered when user clicked on "Discover New Flavours" tag **/
  fun onDiscoverNewFlavoursTagClicked(keyword: String, tag: Tag) {
    analyticsLogger.logEvent(AnalyticsLogger.Event.DISCOVER_NEW_FLAVOR)
    // Every tag handler ends in this same navigation call and differs only in the event it logs.
    onTagClicked(keyword, tag)
  }

  /** Triggered when all recipe tag clicked **/
  fun onAllRecipeClicked(keyword: String, tag: Tag) {
    analyticsLogger.logEvent(AnalyticsLogger.Event.ALL_RECIPES)
    onTagClicked(keyword, tag)
  }

  /** Triggered when tag clicked **/
  fun onTagClicked(keyword: String, tag: Tag) {
    navigation.navigateToGlobalSearchResults(keyword, tag)
  }

  fun onRecommendedTagClicked(keyword: String, tag: Tag) {
    analyticsLogger.logEvent(AnalyticsLogger.Event.RECOMMENDED_TAGS)
    onTagClicked(keyword, tag)
  }

  /** Retries the recipe search **/
  override fun onRetry() {
    performRequestSafely(block = this::searchForRecipes)
  }

  suspend fun searchForRecipes() {
    val keyword = searchInput.value
    // A null or blank keyword returns before any logging or state change, so the screen stays as
    // it was.
    if (keyword.isNullOrBlank()) return

    analyticsLogger.logEvent(AnalyticsLogger.Event.SEARCH_TERM)

    // LOADING is posted before the repository call so the view shows progress while the search is
    // in flight.
    onShowLoadingState()

    // A null list from the repository is treated as empty, which leads to NO_RESULT.
    val recipes = recipeRepository.getListBy(keyword).orEmpty()

    // Filter categories are rebuilt from the new results before the list is published.
    filtersFacade.updateCategoriesBy(recipes)

    this.recipes.postValue(recipes)

    if (recipes.isEmpty()) onShowNoResultState()
    else onShowResultState()
  }

  fun onShowMainState() {
    _searchState.postValue(SearchState.MAIN)
  }

  fun onShowLoadingState() {
    _searchState.postValue(SearchState.LOADING)
  }

  fun onShowNoResultState() {
    _searchState.postValue(SearchState.NO_RESULT)
  }

  fun onShowResultState() {
    _searchState.postValue(SearchState.RESULT)
  }
}
