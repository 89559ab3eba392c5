/*
 * Passes each consent value to Firebase Performance Monitoring, turning performance collection on
 * or off after logging it. The base class delivers these values from broadcasts whose action is
 * this handler's SDK id.
 */
package com.melvero.flavormakers.consent

import com.google.firebase.perf.FirebasePerformance
import com.melvero.flavormakers.tools.AppLog

class FirebasePerformanceSdkConsentHandler(
    private val firebasePerformance: FirebasePerformance = FirebasePerformance.getInstance()
) : OneTrustManagedSdkConsentHandler() {

    override val sdkId: String = SDK_ID

    override fun setConsent(consent: Boolean) {
        AppLog.d("updating Firebase Performance consent to: $consent")
        firebasePerformance.setPerformanceCollectionEnabled(consent)
    }

    companion object {
        private const val SDK_ID = "fe7c98b7-93c4-47fb-8e8e-9e317b4acbff"
    }
}
