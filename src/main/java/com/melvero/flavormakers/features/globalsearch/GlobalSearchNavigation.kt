package com.melvero.flavormakers.features.globalsearch

import com.melvero.flavormakers.domain.enums.Tag
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation

/**
 * Contract for navigating in Global Search.
 */
interface GlobalSearchNavigation : ConnectivityNavigation, BackStackNavigation {
  /** Navigate to global search results */
  fun navigateToGlobalSearchResults(keyword: String, tag: Tag)
}
