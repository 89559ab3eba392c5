/*
 * Sets up process-wide services when the application starts: logging first, then an ANR watchdog
 * that reports main-thread freezes to Crashlytics, then Koin dependency injection with every
 * feature module, then Branch. Koin has to be running before any Android component asks for an
 * injected dependency.
 */
package com.melvero.flavormakers

import android.app.Application
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvero.flavormakers.analytics.analyticsModule
import com.melvero.flavormakers.connectivity.connectivityModule
import com.melvero.flavormakers.consent.consentModule
import com.melvero.flavormakers.data.dataModules
import com.melvero.flavormakers.deeplink.deepLinkModule
import com.melvero.flavormakers.domain.domainModules
import com.melvero.flavormakers.features.featuresModule
import com.melvero.flavormakers.pushnotification.notificationModule
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.userauthentication.userAuthenticationModule
import io.branch.referral.Branch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class FlavorMakerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppLog.init()
        // Diagnostics are skipped only for the qa build
        if ("mccormickProd" != "qa") {
            startDiagnostics()
        }
        startKoin()
        // Creates the Branch referral singleton bound to this Application context.
        Branch.getAutoInstance(this);
    }

    private fun startDiagnostics() {
        ANRWatchDog().run {
            // Limits each ANR report to the main thread's stack rather than every thread's.
            setReportMainThreadOnly()
            // Each error handed to this callback is passed on to FirebaseCrashlytics.getInstance().recordException.
            setANRListener { error -> FirebaseCrashlytics.getInstance().recordException(error) }
            start()
        }
    }

    /**
     * androidContext registers this Application, so Koin definitions can resolve a Context through
     * androidContext().
     */
    private fun startKoin() = startKoin {
        androidContext(this@FlavorMakerApplication)
        // The + chain merges all module groups into one list that is registered in a single call.
        modules(
            dataModules + domainModules +
                analyticsModule + connectivityModule +
                featuresModule + userAuthenticationModule +
                consentModule + deepLinkModule + notificationModule
        )
    }

    companion object
}
