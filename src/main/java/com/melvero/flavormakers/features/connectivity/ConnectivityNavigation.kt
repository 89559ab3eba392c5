/*
 * Declares navigation to a no-internet screen and an error screen, for implementers.
 */
package com.melvero.flavormakers.features.connectivity

interface ConnectivityNavigation {
    fun navigateToNoInternet()
    fun navigateToError()
}
