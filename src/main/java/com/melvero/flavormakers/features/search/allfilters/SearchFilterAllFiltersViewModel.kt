/*
 * Holds the state of the all-filters screen and hands filter logic to SearchFiltersMediator. The
 * list is built once when the view model is created. A chip click enables confirm and forwards the
 * filter to the mediator. Confirm logs the selected code names, raises shouldRequestNewSearch,
 * tells the mediator to apply the changes and pops the screen, while close only logs and pops.
 */
package com.melvero.flavormakers.features.search.allfilters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.SearchFilter
import com.melvero.flavormakers.features.search.SearchFiltersMediator
import com.melvero.flavormakers.features.search.SearchNavigation

class SearchFilterAllFiltersViewModel(
    private val searchFiltersMediator: SearchFiltersMediator,
    private val navigation: SearchNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    companion object

    var shouldRequestNewSearch = false
        private set

    /**
     * This is evaluated once, when the view model is constructed.
     */
    val searchFilters: List<SearchFilter>? =
        searchFiltersMediator.createSearchAllFilterList()

    private val _isConfirmEnabled = MutableLiveData(false)
    val isConfirmEnabled: LiveData<Boolean> = _isConfirmEnabled

    fun onClosePressed() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.ALL_FILTERS_CLOSE)
        navigation.popBackStack()
    }

    fun onSearchFilterItemClick(searchFilter: SearchFilter) {
        // postValue works from any thread but applies asynchronously, and nothing here resets the
        // value to false.
        _isConfirmEnabled.postValue(true)
        searchFiltersMediator.onSearchFilterAllClick(searchFilter)
    }

    fun onConfirmClick() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.ALL_FILTERS_VIEW_RESULTS,
            AnalyticsLogger.ParameterName.ACTIVE_FILTERS to
                    searchFiltersMediator.searchFilters.value?.filter { it.isSelected }
                        ?.map { it.codeName })
        // The flag is set before popping, so it is already true when the fragment's onDestroy
        // reads it.
        shouldRequestNewSearch = true
        searchFiltersMediator.updateSearchFilterFromAll()
        navigation.popBackStack()
    }
}
