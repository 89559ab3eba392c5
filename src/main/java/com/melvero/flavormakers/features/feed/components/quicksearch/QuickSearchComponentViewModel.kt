/*
 * Loads the content of one quick-search feed component, picks which filter is selected and
 * publishes both as LiveData state; recipe taps are logged to analytics and then opened. The
 * selected filter's id is kept in the SavedStateHandle, so selectFilter writes it and a later
 * loadContent reads it back. loadContent has to finish before the other calls do anything useful,
 * because both of them work from the state it sets.
 */
package com.melvero.flavormakers.features.feed.components.quicksearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.QuickSearch
import com.melvero.flavormakers.domain.model.QuickSearchComponentContent
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.usecases.LoadQuickSearchComponentContentUseCase
import com.melvero.flavormakers.features.feed.components.common.RecipeItemClickListener
import com.melvero.flavormakers.features.recipe.RecipeNavigation
import com.melvero.flavormakers.tools.AccessibilityManager
import kotlinx.coroutines.launch

class QuickSearchComponentViewModel(
    private val handle: SavedStateHandle,
    val feedId: String,
    val componentId: String,
    private val loadQuickSearchComponentContent: LoadQuickSearchComponentContentUseCase,
    private val navigation: RecipeNavigation,
    private val analyticsLogger: AnalyticsLogger,
    val accessibilityManager: AccessibilityManager
) : ViewModel(), RecipeItemClickListener {
    private val _state = MutableLiveData<QuickSearchComponentState>()
    /**
     * Each read of this property builds a new distinct-until-changed wrapper, so an observer of
     * that wrapper skips a value that equals the previous one.
     */
    val state: LiveData<QuickSearchComponentState>
        get() = Transformations.distinctUntilChanged(_state)
    /**
     * Cached for the analytics lookups in onRecipeClicked, and set just before state, so a
     * non-null state implies non-null content.
     */
    private var content: QuickSearchComponentContent? = null

    private val _talkBackOn = MutableLiveData<Boolean>()
    val talkBackOn: MutableLiveData<Boolean> = _talkBackOn

    fun loadContent() {
        viewModelScope.launch {
            loadQuickSearchComponentContent.execute(feedId, componentId).also { comp: QuickSearchComponentContent ->
                content = comp
                // The id restored here is the one selectFilter stored, which may predate this load
                // or a recreated view model.
                val selectedId = handle.get(HANDLE_SELECTED_FILTER_ID) as String?
                var selected: QuickSearch? = null
                if (selectedId != null) {
                    // Matched by id rather than equality, so a stored filter is still found when
                    // its other fields differ in the fresh content.
                    selected = comp.quickSearches.keys.find { it.id == selectedId }
                }
                if (selected == null) {
                    // The first key is the fallback when nothing was stored or the stored id is
                    // gone, and first() throws if quickSearches is empty.
                    selected = comp.quickSearches.keys.first()
                }
                _state.value =
                    QuickSearchComponentState(
                        quickSearches = comp.quickSearches,
                        selectedFilter = selected
                    )
            }
        }
    }

    override fun onRecipeClicked(recipe: Recipe) {
        // Until content has loaded, a tap neither logs nor navigates.
        val state = _state.value ?: return
        content?.let {
            with(analyticsLogger) {
                logEvent(
                    AnalyticsLogger.Event.DYNAMIC_QUICK_SEARCH,
                    AnalyticsLogger.ParameterName.DESTINATION to recipe.id,
                    AnalyticsLogger.ParameterName.INDEX to it.quickSearches[state.selectedFilter]?.indexOf(recipe),
                    AnalyticsLogger.ParameterName.TAG_INDEX to it.quickSearches.keys.indexOf(state.selectedFilter),
                    AnalyticsLogger.ParameterName.TAG to state.selectedFilter.tag,
                    AnalyticsLogger.ParameterName.SECTION to it.section,
                    AnalyticsLogger.ParameterName.SCREEN_TITLE to it.feedTitle,
                    AnalyticsLogger.ParameterName.COMPONENT_TITLE to state.selectedFilter.name,
                    AnalyticsLogger.ParameterName.LAST_UPDATED to it.lastUpdated
                )
            }
        }
        navigation.navigateToRecipeDetails(recipe)
    }

    fun selectFilter(filter: QuickSearch) {
        // The comparison must read the stored id before the set below overwrites it: with "a"
        // stored, tapping "a" gives false and tapping "b" gives true.
        val changed = filter.id != handle.get<String>(HANDLE_SELECTED_FILTER_ID)
        handle.set(HANDLE_SELECTED_FILTER_ID, filter.id)
        // Before the first load the state stays null, but the id saved above still makes
        // loadContent select this filter.
        _state.value = _state.value?.copy(selectedFilter = filter, selectedFilterHasChanged = changed)
    }

    companion object {
        const val HANDLE_SELECTED_FILTER_ID = "selectedFilterId"
    }
}
