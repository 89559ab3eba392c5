/*
 * Keeps the monitoring flag in a private MutableLiveData and exposes it read-only; pausing posts
 * false and resuming posts true.
 */
package com.melvero.flavormakers.connectivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MutableConnectivityMonitoring : ConnectivityMonitoring {

    /**
     * No initial value, so observers receive nothing until the first pause or resume call.
     */
    private val _monitoringIsEnabled = MutableLiveData<Boolean>()

    override val monitoringIsEnabled: LiveData<Boolean>
        get() = _monitoringIsEnabled

    override fun pauseGlobalMonitoring() {
        // postValue may be called from any thread; if several posts happen before the main thread
        // dispatches, observers see only the last value.
        _monitoringIsEnabled.postValue(false)
    }

    override fun resumeGlobalMonitoring() {
        _monitoringIsEnabled.postValue(true)
    }
}
