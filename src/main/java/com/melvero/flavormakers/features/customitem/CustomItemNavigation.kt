/*
 * Navigation for custom item screens: back-stack moves plus opening the edit screen for a product.
 */
package com.melvero.flavormakers.features.customitem

import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.navigation.BackStackNavigation

interface CustomItemNavigation : BackStackNavigation {
    fun navigateToEditCustomItem(product: Product)
}
