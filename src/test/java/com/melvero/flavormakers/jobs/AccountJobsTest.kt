package com.melvero.flavormakers.jobs

import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @After
    fun finish() = AppHost.finish()

    @Test
    fun job13_logIn() {
        val activity = AppHost.launch().get()
        AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main }
        AppHost.logIn()
        assertTrue(runBlocking { GlobalContext.get().get<IAuthenticationRepository>().userIsLoggedIn() })
    }
}
