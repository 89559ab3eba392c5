package com.melvero.flavormakers.connectivity

import androidx.lifecycle.LiveData

/**
 * Pairs retry and cancel LiveData streams with handlers for retry and back button clicks.
 */
interface ConnectivityFacade {
    val actionRetry: LiveData<Unit>
    val actionCancel: LiveData<Unit>

    fun onRetryButtonClicked()
    fun onBackButtonClicked()
}
