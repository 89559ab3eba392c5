/*
 * Forwards each reported throwable to the shared Firebase Crashlytics instance, which records it
 * as a non-fatal exception.
 */
package com.melvero.flavormakers.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crashlytics implementation of the [CrashReport] interface.
 */
internal class CrashlyticsReport : CrashReport {
    override fun reportException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
