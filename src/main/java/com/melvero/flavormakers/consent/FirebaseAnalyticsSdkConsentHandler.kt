/*
 * Applies consent changes to Firebase Analytics by turning analytics collection on or off with the
 * consent value. The base class delivers these changes from broadcasts that carry this handler's
 * SDK id.
 */
package com.melvero.flavormakers.consent

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvero.flavormakers.tools.AppLog

class FirebaseAnalyticsSdkConsentHandler(
    private val firebaseAnalytics: FirebaseAnalytics
) : OneTrustManagedSdkConsentHandler() {

    override val sdkId: String = SDK_ID

    override fun setConsent(consent: Boolean) {
        AppLog.d("updating Firebase Analytics consent to $consent")
        firebaseAnalytics.setAnalyticsCollectionEnabled(consent)
    }

    companion object {
        private const val SDK_ID = "a52226b6-4bd5-4f20-848b-e6f8a837d15c"
    }
}
