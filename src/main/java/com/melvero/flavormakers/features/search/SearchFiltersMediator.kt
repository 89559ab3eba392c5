/*
 * Holds the selection state of the search filters and publishes it through LiveData. It copies the
 * catalogue into a working list, and clicks toggle entries of that list in place.
 * createSearchAllFilterList makes a second copy so the all-filters screen can edit selections
 * apart from the working list. updateSearchFilterFromAll then adopts that copy as the working
 * list, while refreshContent goes back to fresh copies of the catalogue.
 */
package com.melvero.flavormakers.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvero.flavormakers.domain.model.SearchFilter
import com.melvero.flavormakers.tools.AppLog

class SearchFiltersMediator(searchFilters: SearchFilters) {
    private val searchFiltersInitContent = searchFilters.content
    /**
     * Copying gives separate objects, so toggling isSelected in place leaves
     * searchFiltersInitContent untouched, which refreshContent relies on.
     */
    private var searchFiltersContent: List<SearchFilter> = searchFiltersInitContent.map { it.copy() }

    private var searchAllFilters: List<SearchFilter>? = null

    private val _searchFilters = MutableLiveData<List<SearchFilter>>(searchFiltersContent)

    val searchFilters: LiveData<List<SearchFilter>> get() = _searchFilters

    fun createSearchAllFilterList(): List<SearchFilter>? {
        // Copies the list currently published, so clicks on the all-filters list leave the main
        // list alone until updateSearchFilterFromAll adopts it.
        searchAllFilters = searchFilters.value?.map { item ->
            item.copy()
        }
        return searchAllFilters
    }

    fun getSelectedFilters(): List<SearchFilter> =
        searchFilters.value?.filter { it.isSelected } ?: emptyList()

    val selectedSearchFiltersCodeName: List<String>
        get() = getSelectedFilters().map { it.codeName }

    val selectedSearchFiltersTagId: List<String>
        get() = getSelectedFilters().map { it.tagId }

    fun onSearchFilterAllClick(searchFilter: SearchFilter) {
        // Does nothing until createSearchAllFilterList has been called.
        searchAllFilters?.let { searchFilterUpdateStatus(it, searchFilter) }
    }

    fun onSearchFilterClick(searchFilter: SearchFilter) =
        searchFilterUpdateStatus(searchFiltersContent, searchFilter)

    fun refreshContent() {
        AppLog.i(msg = "Refreshing search filter mediator content")
        searchFiltersContent = searchFiltersInitContent.map { it.copy() }
        // postValue delivers on the main thread later, so a read of searchFilters right after may
        // still return the old list.
        _searchFilters.postValue(searchFiltersContent)
    }

    fun updateSearchFilterFromAll() {
        AppLog.i(msg = "Assigning new values to search filters")
        searchAllFilters?.let {
            searchFiltersContent = it
            _searchFilters.postValue(it)
        }
    }


    // Updates the selection state of the list items in place
    fun searchFilterUpdateStatus(list: List<SearchFilter>, filter: SearchFilter) {
        // Selection changes by mutating the passed items. For example, clicking an unselected
        // vegan clears both diet entries and then sets vegan; clicking a selected vegan skips the
        // clearing and turns vegan off. Nothing is posted here.
        val updatedSelections = when {
            // When a single-selection item goes from being deselected to selected,
            // other items within the same category need to be deselected
            !filter.isSelected && filter.isSingleSelection ->
                list.map { item ->
                    if (item.categoryRes == filter.categoryRes) {
                        item.isSelected = false
                    }
                    item
                }
            else -> list
        }.map { item ->
            // Toggle selection of the modified filter
            if (item.codeName == filter.codeName) {
                item.isSelected = !item.isSelected
            }
            item
        }
    }

    companion object
}
