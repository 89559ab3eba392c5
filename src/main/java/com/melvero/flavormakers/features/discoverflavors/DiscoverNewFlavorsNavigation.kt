/*
 * Keeps the view model apart from how the flavor detail screen is reached.
 */
package com.melvero.flavormakers.features.discoverflavors

import com.melvero.flavormakers.domain.model.Spice

interface DiscoverNewFlavorsNavigation {
    fun navigateToFlavorDetail(spices: List<Spice>, selectedIndex: Int)
}
