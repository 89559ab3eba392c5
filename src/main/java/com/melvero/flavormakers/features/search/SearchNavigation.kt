/*
 * Navigation the search screens use: to results for a query, or to all filters.
 */
package com.melvero.flavormakers.features.search

import com.melvero.flavormakers.navigation.BackStackNavigation

interface SearchNavigation : BackStackNavigation {
    fun navigateToSearchResult(query: String)
    fun navigateToAllFilters()
}
