/*
 * Implements the navigation interface on a NavController held through a WeakReference.
 * setupNavigation must run before navigateToFlavorDetail, which turns the list into an array and
 * passes the action through safeNavigate.
 */
package com.melvero.flavormakers.features.discoverflavors

import androidx.navigation.NavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.extensions.safeNavigate
import java.lang.ref.WeakReference

class DiscoverNewFlavorsGraphNavigation : DiscoverNewFlavorsNavigation {

    /**
     * Reading this before setupNavigation throws UninitializedPropertyAccessException. After the
     * controller is collected, get() is null and navigation is skipped.
     */
    private lateinit var navController: WeakReference<NavController>

    override fun navigateToFlavorDetail(spices: List<Spice>, selectedIndex: Int) {
        navController.get()?.safeNavigate(
            DiscoverNewFlavorsFragmentDirections.actionFlavorDetail(
                spices.toTypedArray(),
                selectedIndex
            ),
            R.id.flavor_detail_fragment
        )
    }

    fun setupNavigation(navController: NavController) {
        this.navController = WeakReference(navController)
    }
}
