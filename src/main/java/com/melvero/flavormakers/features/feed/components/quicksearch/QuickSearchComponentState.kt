/*
 * Holds each quick search filter mapped to its recipes, the chosen filter, and whether that choice
 * just changed.
 */
package com.melvero.flavormakers.features.feed.components.quicksearch

import com.melvero.flavormakers.domain.model.QuickSearch
import com.melvero.flavormakers.domain.model.Recipe

data class QuickSearchComponentState(
    val quickSearches: Map<QuickSearch, List<Recipe>>,
    val selectedFilter: QuickSearch,
    val selectedFilterHasChanged: Boolean = false,
) {

    val filters = quickSearches.keys.toList()

    /**
     * A selected filter that is missing from the map gives an empty list rather than null.
     */
    val selectedRecipes get() = this.quickSearches.getOrDefault(selectedFilter, listOf())
}
