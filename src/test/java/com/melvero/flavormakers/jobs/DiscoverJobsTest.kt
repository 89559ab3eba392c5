/*
 * Drives the main feed and the screens it leads to under Robolectric. start launches the app and
 * waits for the feed, and each test then taps shown text or picks toolbar items. Results are
 * checked as navigation destinations, started Intents, dialogs or ExoPlayer state. Data comes from
 * BackendServer, which some tests stop partway through to reach offline paths, or write to
 * directly through post as the logged-in user. Device conditions such as an installed browser,
 * remote-config flags and saved prefs are set up before the action under test.
 */
package com.melvero.flavormakers.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Browser
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.features.feed.inspiration.InspirationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/** The settings hub, the shop, the inspiration feed and its prompts, articles, videos, VR. */
@RunWith(RobolectricTestRunner::class)
class DiscoverJobsTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun finish() = AppHost.finish()

    /** The app started and showing the main screen's whole feed. */
    private fun start(): FragmentActivity {
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.main })
        // Open guide is the web card's label, which later tests tap, so waiting on it means the
        // feed's components have rendered.
        assertTrue(AppHost.idleUntil { "Open guide" in AppHost.texts(activity) })
        return activity
    }

    /** A browser on the device, so that web links resolve to an activity. */
    private fun installBrowser(activity: Activity) {
        // The component needs no code behind it; Robolectric's package manager only needs it
        // registered to resolve VIEW Intents for web URLs.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            // Implicit startActivity matches only filters with CATEGORY_DEFAULT, so without it the
            // browser would not resolve.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            })
        }
    }

    /**
     * Null while no destination is set, so equality checks against it simply keep waiting.
     */
    private fun destination(activity: FragmentActivity) = AppHost.navController(activity).currentDestination?.id

    /** Picks an item of the inspiration toolbar's menu, on the bar or in its overflow. */
    private fun menu(activity: FragmentActivity, item: Int) {
        // performIdentifierAction runs an item in the overflow as well, without opening the
        // overflow first.
        activity.findViewById<Toolbar>(R.id.t_inspiration)!!.menu.performIdentifierAction(item, 0)
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text exactly, in child
     * order.
     */
    private fun shownText(view: View, text: String): TextView? {
        // A hidden view prunes its whole subtree, so text in hidden screens or rows is never
        // matched.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] (the nearest one that takes clicks: the text or a parent). */
    private fun tap(activity: Activity, text: String) {
        // The error lists every shown text, to show what was on screen instead.
        var view: View? = shownText(activity.window.decorView, text)
            ?: throw AssertionError("\"$text\" not shown: ${AppHost.texts(activity)}")
        // Climbs from the text to the nearest parent with a click listener, since handlers often
        // sit on a row container; past the root, parent is not a View, so view becomes null and
        // the next line throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" takes no tap")).performClick()
    }

    /**
     * Collects every fragment, nested child fragments included, each parent before its children.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    /**
     * Both unwraps require the view to exist and to have a player attached.
     */
    private fun player(activity: FragmentActivity, id: Int) = activity.findViewById<PlayerView>(id)!!.player!!

    /**
     * Gives an empty string when no item is loaded, so endsWith checks fail rather than throw.
     */
    private fun Player.uri() = currentMediaItem?.playbackProperties?.uri?.toString().orEmpty()

    /**
     * Opens the same preferences file the app reads, so tests can set its state before a launch.
     */
    private fun prefs() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("prefs_flavor_maker", Context.MODE_PRIVATE)

    /** Sends [body] to the stand-in's API at [path] as the logged-in user. */
    private fun post(path: String, body: String) {
        // The token comes from the app's IAuthenticationRepository, so the request acts for
        // whoever AppHost.logIn signed in; runBlocking holds the test thread until it is read.
        val token = runBlocking(Dispatchers.IO) { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() }
        (URL(BackendServer.apiUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // The token is the whole header value, with no scheme prefix.
            setRequestProperty("Authorization", token)
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            // Reading responseCode sends the request; any status but 200 fails the test.
            assertEquals(200, responseCode)
        }
    }

    /**
     * Returns the id of each entry of the feed's content.components, in feed order; ids may be
     * empty, and a response of another shape throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun feedComponentIds(feedId: String) =
        ((BackendServer.parse(URL(BackendServer.apiUrl + "feeds/$feedId").readText()) as Map<String, Any?>)["content"]
            as Map<String, Any?>)["components"].let { it as List<Map<String, Any?>> }.map { it["id"] }

    @Test
    fun settingsHubShowsTheUserAndOpensItsLinks() {
        val activity = start()
        AppHost.logIn("hub@example.com")
        // Posting a MEAL_PLAN activity before the hub opens is what the 50 checked below is
        // expected to reflect.
        post("loyalty/activities", """{"activities":[{"name":"MEAL_PLAN","itemId":"plan-1"}]}""")
        installBrowser(activity)
        menu(activity, R.id.inspiration_profile)
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.settings })
        assertTrue(AppHost.idleUntil { "50" in AppHost.texts(activity) })
        assertTrue(AppHost.texts(activity).containsAll(listOf("Test", "hub@example.com")))
        tap(activity, "Privacy")
        // Each nextStartedActivity call takes the next Intent from the queue, so every tap is
        // checked against its own Intent.
        assertEquals("https://example.com/privacy", shadowOf(activity).nextStartedActivity.dataString)
        tap(activity, "Rate this app")
        // Rating targets the Play Store's package.
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)
        tap(activity, "Acknowledgements")
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The permissions row is clicked by id rather than by its text.
        activity.findViewById<View>(R.id.b_settings_section_item_permissions)!!.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun redeemPointsOpensTheLoggedInShop() {
        val activity = start()
        AppHost.logIn("shop@example.com")
        installBrowser(activity)
        menu(activity, R.id.inspiration_profile)
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.settings })
        tap(activity, "Redeem points")
        var opened: Intent? = null
        // The shop URL is fetched before anything opens, so the Intent is awaited.
        assertTrue(AppHost.idleUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The stand-in's shop page knows the user the app asked the URL for.
        assertTrue(URL(opened!!.dataString).readText().contains("Signed in as shop@example.com"))
    }

    @Test
    fun failedShopUrlOpensThePlainShop() {
        val activity = start()
        AppHost.logIn("offline-shop@example.com")
        installBrowser(activity)
        menu(activity, R.id.inspiration_profile)
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.settings })
        // Stopping the server only after the hub has loaded makes the shop-URL request fail, so
        // the app must open the plain shop address.
        BackendServer.stop()
        tap(activity, "Redeem points")
        var opened: Intent? = null
        assertTrue(AppHost.idleUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null })
        assertEquals("https://shop.example", opened!!.dataString)
    }

    @Test
    fun withoutAnAppForItNothingOpensAndContactUsSaysSo() {
        val activity = start()
        // No browser: the article opens nothing.
        tap(activity, "Five Ways to Use Cinnamon")
        // A condition that never holds turns idleUntil into a 500 ms idle, giving any late start
        // time to show up before the null check.
        AppHost.idleUntil(500) { false }
        assertNull(shadowOf(activity).nextStartedActivity)
        // No e-mail app: a dialog tells so.
        menu(activity, R.id.inspiration_profile)
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.settings })
        tap(activity, "Contact us")
        assertTrue(AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertNull(shadowOf(activity).nextStartedActivity)
        // The message is accepted either among the owner activity's texts or as the dialog's alert
        // title, since the dialog's views need not be in the activity window.
        assertTrue("Cannot send email" in AppHost.texts(ShadowDialog.getLatestDialog().ownerActivity ?: activity) ||
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Cannot send email")
    }

    @Test
    fun feedShowsEachComponentTypeOfTheStandInsFeed() {
        val activity = start()
        // single() fails if there is not exactly one InspirationFragment.
        val inspiration = fragments(activity).filterIsInstance<InspirationFragment>().single()
        // Each component fragment's tag is paired with whether its view is shown, so a missing,
        // hidden or reordered component fails the comparison below; the loyalty component's tag is
        // the empty string.
        val shown = inspiration.childFragmentManager.fragments.map { it.tag to it.view?.isShown }
        // The loyalty component comes first, then the feed's components in its order.
        assertEquals(listOf("" to true) + feedComponentIds("feed-main").map { it to true }, shown)
        // What each component shows of the stand-in's data (the asset card shows its video player).
        val texts = AppHost.texts(activity)
        listOf(
            "Taco Night, Upgraded", "Cook something new today", "Brunch", "Trending recipes", "Start planning",
            "Five Ways to Use Cinnamon", "How to Make Cinnamon Pancakes", "Ground Cinnamon", "Start", "Got a gift set?",
            "Holiday baking guide", "Fresh ideas every week, picked by our test kitchen.",
        ).forEach { assertTrue("$it shown", it in texts) }
    }

    @Test
    fun startUpPromptsShowOnePerLoad() {
        // The temporary properties file turns on display_sign_wall; the system property naming it
        // is cleared in finally so other tests do not see it.
        val flags = File.createTempFile("remote-config", ".properties").apply { writeText("display_sign_wall=true\n") }
        System.setProperty(FirebaseRemoteConfig.FETCH_FILE_PROPERTY, flags.path)
        try {
            // First run: the sign wall's Join screen, and nothing else on the same load.
            var activity = AppHost.launch().get()
            assertTrue(AppHost.idleUntil { destination(activity) == R.id.join_flavor_maker })
            // A full second of idling, then a recheck, shows that no second prompt replaced the
            // Join screen on the same load.
            AppHost.idleUntil(1000) { false }
            assertEquals(R.id.join_flavor_maker, destination(activity))
            // Updated from a version that had done the Join step but kept no version: What's new, its clip
            // muted and looping.
            activity.finish()
            // commit writes synchronously, so the next launch already sees no stored version.
            prefs().edit().remove("APP_VERSION_KEY").commit()
            activity = AppHost.launch().get()
            assertTrue(AppHost.idleUntil { destination(activity) == R.id.whats_new })
            // Searches every fragment for the What's new PlayerView; single() requires exactly
            // one.
            val player = fragments(activity).mapNotNull { it.view?.findViewById<PlayerView>(R.id.pv_whats_new) }.single().player!!
            // A volume of 0 means the clip is muted.
            assertEquals(0f, (player as SimpleExoPlayer).volume)
            assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
            assertTrue(player.playWhenReady)
        } finally {
            System.clearProperty(FirebaseRemoteConfig.FETCH_FILE_PROPERTY)
        }
    }

    @Test
    fun failedReviewRequestIsDroppedSilently() {
        // Second day of use: the rate prompt's turn, on a device without the Play Store.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        // The first day of use is stored as epoch milliseconds written as a decimal string.
        prefs().edit().putString("RATE_APP_FIRST_DAY_APP_USAGE_KEY", yesterday.toString()).commit()
        val activity = start()
        AppHost.idleUntil(1000) { false }
        // After a second the app is still on main and has started nothing, so the failed review
        // request left no screen and no Intent.
        assertEquals(R.id.main, destination(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun featuredBundleOpensItsFeed() {
        val activity = start()
        val featured = activity.findViewById<RecyclerView>(R.id.rv_featured_feed_component)!!
        // RecyclerView binds only the items it lays out, so scrolling to the last item is what
        // makes See the collection tappable.
        featured.scrollToPosition(featured.adapter!!.itemCount - 1)
        AppHost.idleUntil(500) { false }
        tap(activity, "See the collection")
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.featured })
        assertTrue(AppHost.idleUntil { "Taco Night Chicken Bowls" in AppHost.texts(activity) })
        val texts = AppHost.texts(activity)
        assertTrue(texts.containsAll(listOf("Holiday Baking", "Bake something merry", "Festive favorites")))
        // The stand-in's component without an id is dropped.
        assertTrue("" in feedComponentIds("feed-holiday"))
        assertFalse("A component without an id" in texts)
    }

    @Test
    fun offlineVrAndBundleShowTheirNetworkErrors() {
        val activity = start()
        // Stopped after the feed loaded, so only the taps below meet the failure.
        BackendServer.stop()
        // The VR component's failed request comes up as the feed's snackbar.
        tap(activity, "Start")
        assertTrue(AppHost.idleUntil { "No internet connection" in AppHost.texts(activity) })
        assertEquals(R.id.main, destination(activity))
        val featured = activity.findViewById<RecyclerView>(R.id.rv_featured_feed_component)!!
        featured.scrollToPosition(featured.adapter!!.itemCount - 1)
        AppHost.idleUntil(500) { false }
        tap(activity, "See the collection")
        // Unlike the VR component, which stays on main with a snackbar, the bundle navigates to
        // no_internet.
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.no_internet })
    }

    @Test
    fun articleOpensInBrowserAndViewAllPagesThroughArticles() {
        val activity = start()
        installBrowser(activity)
        tap(activity, "Five Ways to Use Cinnamon")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The article opens as a web page, so the URL ends with its id a1.
        assertTrue(opened.dataString!!.endsWith("/pages/articles/a1"))
        // For a logged-in user the web card opens its page with the sign-in header.
        AppHost.logIn()
        tap(activity, "Open guide")
        var page: Intent? = null
        assertTrue(AppHost.idleUntil { shadowOf(activity).nextStartedActivity?.also { page = it } != null })
        val token = runBlocking(Dispatchers.IO) { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() }
        // The token is carried as the Authorization entry of the Browser.EXTRA_HEADERS bundle.
        assertEquals(token, page!!.getBundleExtra(Browser.EXTRA_HEADERS)?.getString("Authorization"))
        tap(activity, "All articles")
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.view_all_articles })
        // The newest first, ten a page: the second page holds the two oldest.
        assertTrue(AppHost.idleUntil { "Five Ways to Use Cinnamon" in AppHost.texts(activity) })
        val list = activity.findViewById<RecyclerView>(R.id.rv_view_all_articles)!!
        // Scrolling to the end loads the next page.
        assertTrue(AppHost.idleUntil {
            // The whole block reruns on each poll, so scrolling is re-issued to the new last item
            // as each page arrives.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Cooking with Kids" in AppHost.texts(activity)
        })
        // 12 is the first page of ten plus the two articles on the second page.
        assertTrue(AppHost.idleUntil { list.adapter!!.itemCount == 12 })
        tap(activity, "Cooking with Kids")
        // a12 is the oldest article, the last item of the second page.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/pages/articles/a12"))
    }

    @Test
    fun viewAllListsTheComponentsRecipes() {
        val activity = start()
        activity.findViewById<View>(R.id.b_recipe_component_view_all)!!.performClick()
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.view_all_recipes })
        val list = activity.findViewById<RecyclerView>(R.id.rv_view_all_recipes)!!
        // Elvis binds tighter than >, so a missing adapter counts as 0 and the wait goes on; if
        // the wait times out, error throws with the shown texts as its message.
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount ?: 0 > 1 && "Trending recipes" in AppHost.texts(activity) }
            || error(AppHost.texts(activity)))
    }

    @Test
    fun videoSearchShowsRecentAndPopularAndFindsByQuery() {
        val activity = start()
        menu(activity, R.id.inspiration_video)
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.video_search })
        // Recent puts the stir-fry (newest) first, Popular the pancakes (most viewed).
        val titles = listOf("Stir-Fry in 15 Minutes", "How to Make Cinnamon Pancakes")
        // The filter keeps matching titles in screen order, so the expected list is stir-fry,
        // pancakes, pancakes, stir-fry: the Recent section, then the Popular one.
        assertTrue(AppHost.idleUntil { AppHost.texts(activity).filter { it in titles } == titles + titles.reversed() })
        // onEditorAction(0) runs the search as the keyboard's action key would, after the text is
        // set.
        activity.findViewById<TextView>(R.id.tiet_video_search)!!.apply { text = "stir"; onEditorAction(0) }
        // Only the stir-fry matches stir, and it appears once.
        assertTrue(AppHost.idleUntil { AppHost.texts(activity).filter { it in titles } == titles.take(1) })
        // The default Recent and Popular content is hidden once results show.
        assertFalse(activity.findViewById<View>(R.id.i_video_search_content)!!.isShown)
    }

    @Test
    fun blankQueryIsIgnoredAndOfflineSearchShowsNoInternet() {
        val activity = start()
        menu(activity, R.id.inspiration_video)
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.video_search })
        val field = activity.findViewById<TextView>(R.id.tiet_video_search)!!
        field.apply { text = "   "; onEditorAction(0) }
        AppHost.idleUntil(500) { false }
        // The default content still showing means the whitespace-only query started no search.
        assertTrue(activity.findViewById<View>(R.id.i_video_search_content)!!.isShown)
        BackendServer.stop()
        field.apply { text = "curry"; onEditorAction(0) }
        // The search fails with the server stopped, and its no-internet view is shown.
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.i_video_search_no_internet)!!.isShown })
    }

    @Test
    fun videoPlaysWithNextReplayAndViewRecipe() {
        val activity = start()
        tap(activity, "How to Make Cinnamon Pancakes")
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.video_details })
        // The tapped card's video loads into the details player.
        assertTrue(player(activity, R.id.pv_video_details).uri().endsWith("/media/video-v1.mp4"))
        // The short clip plays to its end: replay, view recipe and next show.
        assertTrue(AppHost.idleUntil { AppHost.texts(activity).containsAll(listOf("Replay", "View recipe", "Next")) })
        tap(activity, "Replay")
        // Replay sets the player to play again.
        assertTrue(player(activity, R.id.pv_video_details).playWhenReady)
        assertTrue(AppHost.idleUntil { "Next" in AppHost.texts(activity) })
        tap(activity, "Next")
        assertTrue(AppHost.idleUntil { "Stir-Fry in 15 Minutes" in AppHost.texts(activity) })
        // Next moves to the other recent video, the stir-fry's clip.
        assertTrue(player(activity, R.id.pv_video_details).uri().endsWith("/media/video-v2.mp4"))
        // Both recent videos played: next stays hidden and does nothing.
        assertTrue(AppHost.idleUntil { "View recipe" in AppHost.texts(activity) })
        assertFalse("Next" in AppHost.texts(activity))
        // The hidden Next button is clicked by id to show it has no effect; the URI below is
        // unchanged.
        activity.findViewById<View>(R.id.b_video_details_next)!!.performClick()
        AppHost.idleUntil(500) { false }
        assertTrue(player(activity, R.id.pv_video_details).uri().endsWith("/media/video-v2.mp4"))
        tap(activity, "View recipe")
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.recipe_details })
    }

    @Test
    fun backFromTheRecipeAnEndedVideoStillOffersReplayAndNext() {
        val activity = start()
        tap(activity, "How to Make Cinnamon Pancakes")
        assertTrue(AppHost.idleUntil { AppHost.texts(activity).containsAll(listOf("Replay", "View recipe", "Next")) })
        tap(activity, "View recipe")
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.recipe_details })
        // Back goes through the dispatcher, as the system back button would.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.video_details })
        AppHost.idleUntil(500) { false }
        // The shown texts are the failure message, so a missing button can be diagnosed.
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).containsAll(listOf("Replay", "View recipe", "Next")))
    }

    @Test
    fun vrComponentOpensExperiencesAndPlayer() {
        val activity = start()
        assertTrue("Cooking experiences in 360°" in AppHost.texts(activity))
        tap(activity, "Start")
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.vr_experiences })
        // The stand-in's two 360° videos, the newest first.
        assertTrue(AppHost.idleUntil {
            // Only texts ending in " in 360" are compared, in screen order, so both the set and
            // the newest-first order are checked.
            AppHost.texts(activity).filter { it.endsWith(" in 360") } == listOf("Curry Kitchen in 360", "Spice Market Tour in 360")
        })
        tap(activity, "Curry Kitchen in 360")
        assertTrue(AppHost.idleUntil { destination(activity) == R.id.vr_player })
        // The player is checked once its media item has loaded.
        assertTrue(AppHost.idleUntil { player(activity, R.id.pv_vr_player).uri().endsWith("/media/video-v4.mp4") })
    }
}
