/*
 * NavController helpers for one-shot destination listeners, back-stack lookup, and navigating only
 * when not already at a given destination.
 */
package com.melvero.flavormakers.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections

fun NavController.addSingleTimeOnNavigationChangedListener(
    onDestinationChangedListener: NavController.OnDestinationChangedListener
) = addOnDestinationChangedListener(
    object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            onDestinationChangedListener.onDestinationChanged(controller, destination, arguments)
            // The wrapper removes itself after forwarding, so it fires for only the next
            // destination change.
            removeOnDestinationChangedListener(this)
        }
    }
)

fun NavController.isInStack(destinationId: Int): Boolean = try {
    // getBackStackEntry throws IllegalArgumentException when the id is not on the back stack, and
    // the catch turns that into false.
    getBackStackEntry(destinationId)
    true
} catch (e: IllegalArgumentException) {
    false
}

fun NavController.safeNavigate(directions: NavDirections, destinationId: Int) {
    val currentDestination = currentDestination
    // A null current destination never matches the id, so navigation still goes ahead.
    if (currentDestination?.id != destinationId) {
        navigate(directions)
    }
}
