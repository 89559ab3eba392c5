/*
 * Checks the navigation graphs in two ways. destinations parses a graph's compiled XML into each
 * destination's id name, class name and whether it takes no arguments. The first test loads every
 * named class. The second launches the app and opens each argument-free screen from main in turn,
 * waiting for it to start and returning to main, and reports all failures together.
 */
package com.melvero.flavormakers

import android.app.Activity
import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

/** The graphs name a screen class for every destination, and the screens that take no arguments open with their view models. */
@RunWith(RobolectricTestRunner::class)
class AppWiringTest {

    @After
    fun finish() = AppHost.finish()

    private val androidNs = "http://schemas.android.com/apk/res/android"

    /** Each destination of [graph]: its id name, its class name and whether it takes no arguments. */
    private fun destinations(graph: Int): List<Triple<String, String?, Boolean>> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val parser = app.resources.getXml(graph)
        val found = mutableListOf<Triple<String, String?, Boolean>>()
        var depth = 0
        var current: Triple<String, String?, Boolean>? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // depth counts open elements: 1 is the graph root, 2 its destinations, 3 their
                // children. A depth-2 tag outside the set, such as a nested graph, leaves current
                // null, so its content is ignored.
                depth++
                if (depth == 2 && parser.name in setOf("fragment", "dialog", "activity", "bottom_navigation_fragment")) {
                    // A destination without android:id yields 0 here, and getResourceEntryName
                    // throws for it.
                    val id = app.resources.getResourceEntryName(parser.getAttributeResourceValue(androidNs, "id", 0))
                    // A destination counts as taking no arguments until an argument child is seen.
                    current = Triple(id, parser.getAttributeValue(androidNs, "name"), true)
                } else if (depth == 3 && parser.name == "argument" && current != null) {
                    current = current.copy(third = false)
                }
            } else if (parser.eventType == XmlPullParser.END_TAG) {
                // A destination is added at its own end tag. For example, a fragment with id x and
                // one argument child yields Triple("x", its class name, false).
                if (depth == 2 && current != null) { found += current; current = null }
                depth--
            }
        }
        return found
    }

    @Test
    fun everyDestinationNamesAScreenClass() {
        listOf(R.navigation.flavor_maker_graph, R.navigation.main_graph, R.navigation.discover_new_flavors_graph).forEach { graph ->
            destinations(graph).forEach { (id, name, _) ->
                val screen = Class.forName(requireNotNull(name) { "$id names no class" })
                // Dialog destinations pass too, since DialogFragment is a Fragment.
                assertTrue("$id: $name", Fragment::class.java.isAssignableFrom(screen) || Activity::class.java.isAssignableFrom(screen))
            }
        }
    }

    /** Every destination that takes no arguments, but the older global search that no action reaches. */
    @Test
    fun screensWithoutArgumentsOpenWithTheirViewModels() {
        val activity = AppHost.launch().get()
        val navController = AppHost.navController(activity)
        // Navigation starts only once main is current, so every round begins from the same screen.
        assertTrue(AppHost.idleUntil { navController.currentDestination?.id == R.id.main })
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment
        val failed = mutableListOf<String>()
        // Besides global_search, main and main_loading_state are left out; main is the screen each
        // round starts from and returns to.
        destinations(R.navigation.flavor_maker_graph).filter { it.third && it.first !in setOf("main_loading_state", "main", "global_search") }.forEach { (id, name, _) ->
            try {
                // destinations yields id names, so each id is looked up again by name.
                navController.navigate(activity.resources.getIdentifier(id, "id", activity.packageName))
                val opened = AppHost.idleUntil(10_000) {
                    // A screen counts as opened once a fragment of the named class in the nav host
                    // reaches at least STARTED, within 10 s.
                    host.childFragmentManager.fragments.any { it.javaClass.name == name && it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
                }
                // Failures are collected rather than thrown, so one broken screen does not hide
                // the rest; assertEquals prints them all.
                if (!opened) failed += "$id did not open"
                // Popping to main without removing it keeps main as the base for the next
                // navigate.
                navController.popBackStack(R.id.main, false)
                AppHost.idleUntil(5_000) { navController.currentDestination?.id == R.id.main }
            } catch (e: Throwable) {
                // An exception thrown while the looper runs the transaction lands here, and the
                // last cause in its chain is recorded.
                failed += "$id: " + generateSequence(e) { it.cause }.last()
                // Popping here too lets the next destination still start from main.
                navController.popBackStack(R.id.main, false)
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
