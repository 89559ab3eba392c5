/*
 * Maps a consent change to Crashlytics crash-report collection: true turns it on and false turns
 * it off, and each change is logged first. It uses FirebaseCrashlytics.getInstance() unless
 * another instance is passed in.
 */
package com.melvero.flavormakers.consent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvero.flavormakers.tools.AppLog

class FirebaseCrashlyticsSdkConsentHandler(
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
) : OneTrustManagedSdkConsentHandler() {

    override val sdkId: String = SDK_ID

    override fun setConsent(consent: Boolean) {
        AppLog.d("updating Firebase Crashlytics consent to $consent")
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(consent)
    }

    companion object {
        private const val SDK_ID = "9b77a6ef-5760-46eb-92a4-fbb5cf65926b"
    }
}
