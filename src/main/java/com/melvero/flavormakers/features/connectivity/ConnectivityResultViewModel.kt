/*
 * Turns the error screen's back and retry clicks into one-shot LiveData events, a pop from the
 * error destination and a matching ConnectivityFacade call. Both handlers keep one order: emit the
 * event, pop the navigation, then notify the facade.
 */
package com.melvero.flavormakers.features.connectivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.connectivity.ConnectivityFacade
import com.melvero.flavormakers.tools.SingleLiveEvent

class ConnectivityResultViewModel(
    private val navigation: ConnectivityResultNavigation,
    private val connectivityFacade: ConnectivityFacade
) : ViewModel() {

    private val _actionRetry = SingleLiveEvent<Any>()
    val actionRetry: LiveData<Any>
        get() = _actionRetry

    private val _actionCancel = SingleLiveEvent<Any>()
    val actionCancel: LiveData<Any>
        get() = _actionCancel

    fun onBackButtonClicked(closeOnBack: Boolean) {
        _actionCancel.call()
        navigation.popBackFromConnectivityError(closeOnBack)
        connectivityFacade.onBackButtonClicked()
    }

    fun onRetryButtonClicked() {
        _actionRetry.call()
        // Retry always pops with false, whereas back forwards the caller's flag.
        navigation.popBackFromConnectivityError(false)
        connectivityFacade.onRetryButtonClicked()
    }
}
