package com.melvero.flavormakers.jobs

import android.content.Intent
import android.net.Uri
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.deeplink.BranchDeepLinkActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Probe {
    @After
    fun finish() = AppHost.finish()

    @Test
    fun branch() {
        AppHost.startBackend()
        io.branch.referral.Branch.enableLogging()
        val c = Robolectric.buildActivity(BranchDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://flavor.example/recipes/r1"))).setup()
        AppHost.idleUntil(8000) { shadowOf(c.get()).peekNextStartedActivity() != null }
        println("STARTED " + shadowOf(c.get()).peekNextStartedActivity()?.let { it.toString() + " " + it.extras?.keySet() })
    }
}
