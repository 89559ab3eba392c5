/*
 * Contract for exposing whether retry is enabled and for handling retry clicks.
 */
package com.melvero.flavormakers.features.videocontent

import androidx.lifecycle.LiveData

interface VideoErrorStateBehavior {
    val retryButtonIsEnabled: LiveData<Boolean>

    fun onRetryButtonClicked()
}
