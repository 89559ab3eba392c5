/*
 * Runs the Branch link flows end to end under Robolectric. Links are made by POSTing a payload to
 * BackendServer's link endpoint. They are then opened through BranchDeepLinkActivity, and the
 * Intent it forwards is launched or delivered to FlavorMakerActivity. Sharing runs the other way:
 * a recipe's toolbar action yields a chooser whose text is a link, and that link goes back through
 * the same open path. AppHost.idleUntil polls until a condition holds, so every asynchronous step
 * is awaited rather than assumed.
 */
package com.melvero.flavormakers.jobs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import backend.BackendServer
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.deeplink.BranchDeepLinkActivity
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.FlavorMakerActivity
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** A Branch link opens the app on its recipe; sharing a recipe gives a short link that opens it. */
@RunWith(RobolectricTestRunner::class)
class BranchJobsTest {

    /**
     * AppHost.finish runs after every test, whether it passed or failed.
     */
    @After
    fun finish() = AppHost.finish()

    /** The id of the recipe whose details show, if they do. */
    private fun recipeShown(nav: NavController) = nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.recipe_details }
        ?.arguments?.getParcelable<Recipe>("recipe")?.id

    /** Opens [link] as Android does for a clicked link: BranchDeepLinkActivity, and the activity it hands on to. */
    private fun open(link: String): Intent {
        // setup() takes the activity through create, start and resume, so its link handling runs
        // as it would after a real click.
        val branch = Robolectric.buildActivity(BranchDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the Intent it returns from the queue, so the
        // also block keeps the first non-null one; idleUntil gives false if none appears in time.
        assertTrue(AppHost.idleUntil { shadowOf(branch.get()).nextStartedActivity?.also { next = it } != null })
        // The forwarding activity must close itself once it has handed on.
        assertTrue(branch.get().isFinishing)
        // Safe to unwrap here because the assertion above only passes once next was set.
        return next!!
    }

    /** A link made as the link service's dashboard makes one, with [data] as its payload. */
    private fun dashboardLink(data: JSONObject): String {
        // The cast means branchUrl must be an https URL, or this throws ClassCastException.
        val connection = URL(BackendServer.branchUrl + "v1/url").openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            // The campaign and the caller's data object are sent as one JSON body; use closes the
            // stream, which completes the upload.
            it.write(JSONObject().put("branch_key", "key_test_dashboard").put("campaign", "spring").put("data", data).toString().toByteArray())
        }
        // Reading inputStream sends the request and throws on an error status; the link is the
        // response's url field.
        return JSONObject(connection.inputStream.bufferedReader().readText()).getString("url")
    }

    @Test
    fun branchLinkOpensTheAppOnItsRecipe() {
        AppHost.startBackend()
        // The dollar sign is escaped so Kotlin keeps $deeplink_path as a literal key rather than
        // interpolating it.
        val next = open(dashboardLink(JSONObject().put("\$deeplink_path", "recipe/r2")))
        assertEquals(FlavorMakerActivity::class.java.name, next.component?.className)
        val activity = AppHost.launch(next).get()
        val nav = AppHost.navController(activity)
        // recipeShown stays null until recipe_details is on top, so this waits both for navigation
        // and for the r2 argument.
        assertTrue(AppHost.idleUntil { recipeShown(nav) == "r2" })
        assertTrue(AppHost.idleUntil { "Honey Garlic Chicken Stir-Fry" in AppHost.texts(activity) })

        // A link whose payload names no content just opens the app
        val plain = open(dashboardLink(JSONObject().put("\$deeplink_path", "about")))
        // For a path naming no recipe, the forwarded Intent carries neither a data URI nor a
        // DEEP_LINK_DATA extra.
        assertNull(plain.data)
        assertNull(plain.extras?.get("DEEP_LINK_DATA"))
    }

    /** Opens recipe r3's details in a launched app and taps its share action. */
    private fun shareRecipe(offline: Boolean = false): ActivityController<FlavorMakerActivity> {
        val controller = AppHost.launch()
        val activity = controller.get()
        // Navigation is started only once the main destination is current.
        assertTrue(AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main })
        // The Recipe holds only the id, so the title check below shows that the details screen
        // loaded the rest of the recipe itself.
        GlobalContext.get().get<FlavorMakerGraphNavigation>().navigateToRecipeDetails(Recipe(id = "r3"))
        assertTrue(AppHost.idleUntil { "Smoky Paprika Salmon" in AppHost.texts(activity) })
        // The network is dropped only after the details have loaded, so only the share step runs
        // offline.
        if (offline) shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // performIdentifierAction invokes the share item as a tap would.
        activity.findViewById<Toolbar>(R.id.t_recipe_details)!!.menu.performIdentifierAction(R.id.recipe_details_share_recipe, 0)
        return controller
    }

    @Test
    fun sharingARecipeGivesAShortLinkThatOpensIt() {
        val controller = shareRecipe()
        val activity = controller.get()
        val nav = AppHost.navController(activity)
        var chooser: Intent? = null
        // The chooser is started for a result, so it shows up in nextStartedActivityForResult, not
        // nextStartedActivity.
        assertTrue(AppHost.idleUntil { shadowOf(activity).nextStartedActivityForResult?.intent?.also { chooser = it } != null })
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real share Intent in EXTRA_INTENT.
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val link = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link is the failure message, so a wrong host shows up in the report.
        assertTrue(link, link.startsWith(BackendServer.branchUrl))

        // The link, clicked, brings the running app to the shared recipe
        nav.popBackStack(R.id.main, false)
        val next = open(link)
        // A link for a recipe forwards with a data URI, unlike the plain link in the first test.
        assertNotNull(next.data)
        // newIntent hands the Intent to the running activity instead of launching a second one.
        controller.newIntent(next)
        assertTrue(AppHost.idleUntil { recipeShown(nav) == "r3" })
    }

    @Test
    fun offlineShareWarnsAndMakesNoLink() {
        val activity = shareRecipe(offline = true).get()
        assertTrue(AppHost.idleUntil { "No internet connection" in AppHost.texts(activity) })
        // No chooser started means no link was made.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
