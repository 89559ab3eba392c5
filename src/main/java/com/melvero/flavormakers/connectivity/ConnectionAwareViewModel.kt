/*
 * Base view model that sends no-internet and generic errors to navigation when it is given, and to
 * overridable hooks when it is not; it handles the retrofitExceptions set.
 */
package com.melvero.flavormakers.connectivity

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause.*
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.features.connectivity.ConnectivityNavigation

abstract class ConnectionAwareViewModel(
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport,
    private val navigation: ConnectivityNavigation? = null
) : ConnectionAware(dispatcherMap, crashReport) {

    final override val exceptions
        get() = retrofitExceptions

    override fun onLoadException(
        cause: Cause,
        isRecoverable: Boolean
    ) {
        when (cause) {
            // When navigation is null the safe call yields null, so the fallback hook runs
            // instead; other causes do nothing.
            NO_INTERNET -> navigation?.navigateToNoInternet() ?: onNoInternetError()
            ERROR -> navigation?.navigateToError() ?: onGenericError()
            else -> Unit
        }
    }

    open fun onGenericError() = Unit
    open fun onNoInternetError() = Unit
}
