/*
 * Declares Koin singletons: a list of the Branch and three Firebase consent handlers, with the
 * Analytics one built from the app context, and a OneTrustManager that takes one injected
 * dependency.
 */
package com.melvero.flavormakers.consent

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val consentModule = module {
    single {
        listOf<SdkConsentHandler>(
            BranchSdkConsentHandler(),
            FirebasePerformanceSdkConsentHandler(),
            FirebaseAnalyticsSdkConsentHandler(
                FirebaseAnalytics.getInstance(androidContext())
            ),
            FirebaseCrashlyticsSdkConsentHandler()
        )
    }

    single { OneTrustManager(get()) }
}
