/*
 * Robolectric tests launch the app through AppHost, mostly against BackendServer, then poll with
 * AppHost.idleUntil for a navigation destination, on-screen texts, a dialog or a view state.
 * Network changes are faked on the shadow ConnectivityManager: setNetwork swaps the active network
 * info and calls every registered callback directly, the way the platform would. Some tests start
 * BackendServer themselves, on a remembered port or with an edited seed file, before launching.
 * finish runs after every test, so each test starts without a running host or backend.
 */
package com.melvero.flavormakers.jobs

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.FlavorMakerActivity
import com.melvero.flavormakers.features.feed.inspiration.InspirationFragment
import com.melvero.flavormakers.features.myrecipes.MyRecipesFragment
import com.melvero.flavormakers.features.pantry.PantryFragment
import com.melvero.flavormakers.features.search.landing.SearchFragment
import com.melvero.flavormakers.features.shoppinglist.ShoppingListFragment
import com.melvero.flavormakers.data.source.local.FeedLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.URI

/** The start, the main sections, the connectivity banners and the connectivity screens. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    @After
    fun finish() {
        // Tears down the host before the server it talks to.
        AppHost.finish()
        BackendServer.stop()
    }

    /**
     * Null until the NavController has a current destination, so comparisons with an R.id stay
     * false until navigation has happened.
     */
    private fun destination(activity: FlavorMakerActivity) = AppHost.navController(activity).currentDestination?.id

    /**
     * Returns idleUntil's result rather than asserting, so each caller asserts it.
     */
    private fun showsMain(activity: FlavorMakerActivity) = AppHost.idleUntil { destination(activity) == R.id.main }

    /**
     * When connected, marks the default network active, installs a connected Wi-Fi NetworkInfo and
     * sends onAvailable. Otherwise it clears the active info and sends onLost. Both go to every
     * callback registered at that moment.
     */
    private fun setNetwork(connected: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(manager)
        // The same network id 1 is used for both available and lost, so a callback sees a loss of
        // the network it was last given.
        val network = ShadowNetwork.newInstance(1)
        if (connected) {
            shadow.setDefaultNetworkActive(true)
            shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            // toList copies the callbacks first, so a callback that registers or unregisters while
            // handling the event does not change the collection being iterated.
            shadow.networkCallbacks.toList().forEach { it.onAvailable(network) }
        } else {
            shadow.setActiveNetworkInfo(null)
            shadow.networkCallbacks.toList().forEach { it.onLost(network) }
        }
    }

    @Test
    fun coldStartShowsTheFeed() {
        val activity = AppHost.launch().get()
        assertTrue(showsMain(activity))
        assertTrue(AppHost.idleUntil { "Taco Night, Upgraded" in AppHost.texts(activity) })
        // The feed went through the app's Room database on its way to the screen
        val stored = runBlocking { GlobalContext.get().get<FeedLocalDataSource>().get("feed-main") }
        // The !! fails the test if nothing is stored under "feed-main".
        assertTrue(stored!!.components.isNotEmpty() && stored.content.recipes.isNotEmpty())
    }

    @Test
    fun offlineStartShowsNoInternet_andRetriesOnceBack() {
        // Starts the backend only to learn its port, then stops it so nothing answers at launch.
        // The same port is reused later, so the app's backend address works again.
        AppHost.startBackend()
        val port = URI(BackendServer.url).port
        BackendServer.stop()
        setNetwork(false)
        val offline = AppHost.launch(backend = false).get()
        assertTrue(AppHost.idleUntil { destination(offline) == R.id.no_internet })
        val retry = offline.requireViewById<Button>(R.id.b_connectivity_no_internet_retry)
        // Retry stays disabled while there is no network.
        assertFalse(retry.isEnabled)
        val connectivity = shadowOf(offline.getSystemService(ConnectivityManager::class.java))
        // Copies the callbacks registered while the no-internet screen is shown, so the later
        // check can see that at least one of them has been removed.
        val onScreen = connectivity.networkCallbacks.toSet()
        // The server comes back before the network does, so the retry reaches a live backend.
        BackendServer.start(port)
        setNetwork(true)
        assertTrue(AppHost.idleUntil { retry.isEnabled })
        retry.performClick()
        assertTrue(showsMain(offline))
        assertTrue(AppHost.idleUntil { "Taco Night, Upgraded" in AppHost.texts(offline) })
        // Leaving the screen drops the network callback it registered.
        assertTrue(onScreen.any { it !in connectivity.networkCallbacks })
    }

    @Test
    fun configurationAboveTheAppVersionAsksForTheUpdate() {
        // A plain text replace that only works if seed.json holds exactly "major": "1.0.0". If it
        // doesn't, the seed is unchanged and no update dialog appears.
        val seed = File("stubs/backend/seed.json").readText().replace("\"major\": \"1.0.0\"", "\"major\": \"99.0.0\"")
        BackendServer.start(0, File.createTempFile("seed", ".json").apply { writeText(seed); deleteOnExit() })
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // While the dialog is up, the loading screen's "Update now" text is not yet among the
        // texts.
        assertTrue(AppHost.texts(activity).none { it == "Update now" })
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The condition is never true, so this simply keeps the app running for the whole 2_000
        // timeout before the checks.
        AppHost.idleUntil(2_000) { false }
        assertEquals(R.id.main_loading_state, destination(activity))
        assertTrue("Update now" in AppHost.texts(activity))
        activity.requireViewById<Button>(R.id.b_main_loading_state_update_now).performClick()
        // nextStartedActivity is the intent the shadow recorded. If none was started it is null
        // and the test fails.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun configurationVersionWithATrailingDotStillOpensTheMain() {
        // A major version with a trailing dot, "1.0.", must not block the start.
        val seed = File("stubs/backend/seed.json").readText().replace("\"major\": \"1.0.0\"", "\"major\": \"1.0.\"")
        BackendServer.start(0, File.createTempFile("seed", ".json").apply { writeText(seed); deleteOnExit() })
        assertTrue(showsMain(AppHost.launch().get()))
    }

    @Test
    fun bottomNavigationSwitchesBetweenTheFiveSections() {
        val activity = AppHost.launch().get()
        assertTrue(showsMain(activity))
        val bar = activity.requireViewById<BottomNavigationView>(R.id.bnv_main)
        // linkedMapOf keeps insertion order, so the sections are clicked in the listed order, each
        // one replacing the one before.
        val sections = linkedMapOf(
            R.id.main_search to SearchFragment::class.java,
            R.id.main_pantry to PantryFragment::class.java,
            R.id.main_shopping_list to ShoppingListFragment::class.java,
            R.id.main_my_recipes to MyRecipesFragment::class.java,
            R.id.main_inspiration to InspirationFragment::class.java,
        )
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment
        // Goes two levels down: the nav host's primary fragment, then its own primary navigation
        // fragment. It counts only if that fragment is visible. Otherwise it is null and
        // isInstance stays false.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.isVisible }
        sections.forEach { (item, screen) ->
            bar.requireViewById<android.view.View>(item).performClick()
            assertTrue("$screen", AppHost.idleUntil { screen.isInstance(shown()) })
            // The bar's selection must follow the click, not only the shown fragment.
            assertEquals(item, bar.selectedItemId)
        }
    }

    @Test
    fun connectivityBannersFollowTheNetwork() {
        val activity = AppHost.launch().get()
        assertTrue(showsMain(activity))
        // Records the text of each TextView added directly to the root, in order. Removals are
        // ignored, so the list only grows, and the equality checks fail on any extra or repeated
        // banner.
        val shown = mutableListOf<String>()
        activity.requireViewById<ViewGroup>(R.id.cl_flavor_maker_root).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { (child as? TextView)?.let { shown += it.text.toString() } }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        setNetwork(false)
        assertTrue(AppHost.idleUntil { shown == listOf("No internet connection") })
        setNetwork(true)
        assertTrue(AppHost.idleUntil { shown == listOf("No internet connection", "You are back online") })
        // Both banners must eventually leave the screen.
        assertTrue(AppHost.idleUntil { AppHost.texts(activity).none { it == "No internet connection" || it == "You are back online" } })
    }

    @Test
    fun losingOneOfTwoNetworksShowsNoBanner() {
        val activity = AppHost.launch().get()
        assertTrue(showsMain(activity))
        val callbacks = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList()
        // Every callback sees two networks, then loses only network 2. Network 1 is still
        // available, so no banner may appear.
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)); it.onAvailable(ShadowNetwork.newInstance(2)) }
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(2)) }
        // An absence can't be polled for, so this waits the full timeout before checking.
        AppHost.idleUntil(2_000) { false }
        assertFalse("No internet connection" in AppHost.texts(activity))
    }

    @Test
    fun errorScreenRetriesAndClosesTheApp() {
        AppHost.startBackend()
        // A server that answers every API call with an error
        System.setProperty("flavormakers.api.url", BackendServer.url + "missing/")
        val activity = AppHost.launch(backend = false).get()
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.error })
        assertTrue("Something went wrong" in AppHost.texts(activity))
        activity.requireViewById<Button>(R.id.b_connectivity_error_retry).performClick()
        // The server still answers with errors, so the retry ends on the error screen again.
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.error })
        activity.onBackPressedDispatcher.onBackPressed()
        // The result is ignored here. The next line asserts that Back on the error screen finishes
        // the activity.
        AppHost.idleUntil(1_000) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
