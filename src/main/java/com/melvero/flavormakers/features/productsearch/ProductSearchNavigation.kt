/*
 * Navigation for product search, adding a route to custom item entry.
 */
package com.melvero.flavormakers.features.productsearch

import com.melvero.flavormakers.navigation.BackStackNavigation

interface ProductSearchNavigation : BackStackNavigation {
    fun navigateToCustomItem()
}
