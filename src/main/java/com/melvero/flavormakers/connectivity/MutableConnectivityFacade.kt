package com.melvero.flavormakers.connectivity

import com.melvero.flavormakers.tools.VolatileLiveData

/**
 * [ConnectivityFacade] that posts the retry and cancel button clicks as events.
 */
internal class MutableConnectivityFacade : ConnectivityFacade {

    override val actionRetry = VolatileLiveData<Unit>()

    override val actionCancel = VolatileLiveData<Unit>()

    /**
     * Back is reported as a cancel; there is no separate back event.
     */
    override fun onBackButtonClicked() {
        actionCancel.postValue(Unit)
    }

    override fun onRetryButtonClicked() {
        actionRetry.postValue(Unit)
    }
}
