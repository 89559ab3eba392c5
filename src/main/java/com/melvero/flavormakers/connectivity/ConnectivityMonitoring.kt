/*
 * Contract for a shared on/off flag that pauses or resumes global connectivity monitoring and is
 * observed as LiveData.
 */
package com.melvero.flavormakers.connectivity

import androidx.lifecycle.LiveData

interface ConnectivityMonitoring {
    val monitoringIsEnabled: LiveData<Boolean>

    fun pauseGlobalMonitoring()

    fun resumeGlobalMonitoring()
}
