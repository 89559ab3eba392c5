/*
 * Declares the single pop used by ConnectivityResultViewModel, which passes closeOnBack through.
 */
package com.melvero.flavormakers.features.connectivity

interface ConnectivityResultNavigation {
    fun popBackFromConnectivityError(closeOnBack: Boolean)
}
