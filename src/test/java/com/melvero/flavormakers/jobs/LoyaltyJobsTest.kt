/*
 * Runs loyalty points, their landmark and milestone screens, and the gift-set flows through
 * FlavorMakerActivity under Robolectric, checking what is shown and, over HTTP, what the backend
 * recorded. Screens are read by walking every shown view of the activity window and of the dialog
 * windows above it; await, at and click poll AppHost.idleUntil until a condition holds. api calls
 * BackendServer with the logged-in user's access token taken from Koin, and earn uses it to record
 * activities, so points exist before the app reads them. Most tests call start first, then
 * AppHost.logIn or installBrowser as needed, and @After hands teardown to AppHost.
 */
package com.melvero.flavormakers.jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.features.FlavorMakerActivity
import com.melvero.flavormakers.features.feed.components.loyaltypoints.LoyaltyPointsComponentFragment
import com.melvero.flavormakers.features.giftset.mainexperience.adapters.SpicesFilterAdapter
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/** Loyalty points and their milestones, the gift-set onboarding and its experience. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class LoyaltyJobsTest {

    @After
    fun finish() = AppHost.finish()

    private lateinit var controller: ActivityController<FlavorMakerActivity>
    /**
     * Getters, so they always follow the current controller.
     */
    private val activity get() = controller.get()
    private val nav get() = AppHost.navController(activity)

    private fun start(): FlavorMakerActivity {
        controller = AppHost.launch()
        await { nav.currentDestination?.id == R.id.main }
        return activity
    }

    /** Runs the app until [done] holds; fails showing the destination and the texts on screen when it doesn't. */
    private fun await(done: () -> Boolean) =
        assertTrue("${nav.currentDestination?.label} ${texts()}", AppHost.idleUntil(done = done))

    /**
     * Waits until navigation reaches [id].
     */
    private fun at(id: Int) = await { nav.currentDestination?.id == id }

    /**
     * Depth first, each fragment before its children, recursing through every
     * childFragmentManager, so fragments nested at any depth, such as a card inside a feed
     * fragment, are found.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** The activity's window, then the windows of the dialogs and sheets shown over it. */
    private fun roots(): List<View> = listOf(activity.window.decorView) + fragments(activity.supportFragmentManager.fragments)
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /**
     * Pre-order walk that keeps only shown views; isShown is false under any hidden ancestor, so a
     * hidden group is still walked but adds nothing.
     */
    private fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.isShown) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    /**
     * Buttons are TextViews too, so button labels appear among the texts.
     */
    private fun texts() = roots().flatMap { views(it) }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** The shown view [id], in the topmost window holding one. */
    private fun <T : View> find(id: Int): T? = roots().reversed().firstNotNullOfOrNull { root ->
        views(root).firstOrNull { it.id == id }?.let { @Suppress("UNCHECKED_CAST") (it as T) }
    }

    private fun click(id: Int) {
        await { find<View>(id) != null }
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(find<View>(id)!!.performClick())
    }

    /** A browser on the device, so that web links resolve to an activity. */
    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                // Both schemes are registered because the pages this file opens use http as well
                // as https.
                addDataScheme("http")
                addDataScheme("https")
            })
        }
    }

    /** The page the app opened last in the browser. */
    private fun opened(): String {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call reads a later start, and
        // the wait covers starts that happen asynchronously.
        await { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        return intent!!.dataString!!
    }

    /** Calls the stand-in's API at [path] as the logged-in user and gives its answer's content. */
    private fun api(method: String, path: String, body: String? = null): Any? {
        // runBlocking makes the test thread wait for the repository's token, fetched on the IO
        // dispatcher.
        val token = runBlocking(Dispatchers.IO) { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() }
        return (URL(BackendServer.apiUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", token)
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            // Any status other than 200 fails the test; the body is parsed and its content field
            // returned, a map or a list depending on the endpoint.
            assertEquals(200, responseCode)
            (BackendServer.parse(inputStream.reader().readText()) as Map<*, *>)["content"]
        }
    }

    /**
     * Counts up across earn calls in one test, giving each recorded activity a fresh item id: earn
     * of 2 then earn of 1 yields elsewhere-1, elsewhere-2, elsewhere-3.
     */
    private var elsewhere = 0

    /** Has the stand-in record [count] activities [name] on items of its own, as other screens of the app would. */
    private fun earn(name: String, count: Int) {
        // For count 2 the body lists two objects of the same name with item ids elsewhere-n and
        // elsewhere-(n+1).
        val activities = (1..count).joinToString(",") { """{"name":"$name","itemId":"elsewhere-${++elsewhere}"}""" }
        api("POST", "loyalty/activities", """{"activities":[$activities]}""")
    }

    /**
     * Returned as the API gives it; the tests compare it with strings such as "600".
     */
    private fun balance() = (api("GET", "loyalty/balance") as Map<*, *>)["points_balance"]

    /** Opens recipe [id]'s details and taps "I made it". */
    private fun madeIt(id: String, title: String) {
        // Goes back once if another screen is on top, so the details screen is opened from main.
        if (nav.currentDestination?.id != R.id.main) activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.main)
        GlobalContext.get().get<FlavorMakerGraphNavigation>().navigateToRecipeDetails(Recipe(id))
        // Waiting for the title ensures the recipe has loaded before its button is tapped.
        await { nav.currentDestination?.id == R.id.recipe_details && title in texts() }
        click(R.id.b_recipe_details_toggle_i_made_it)
    }

    /**
     * single fails if the card is missing or present more than once.
     */
    private fun loyaltyCard() = fragments(activity.supportFragmentManager.fragments)
        .filterIsInstance<LoyaltyPointsComponentFragment>().single().requireView()

    @Test
    fun loyaltyCardJoinsLearnsRetriesAndRedeems() {
        start()
        installBrowser()
        // Logged out: the card offers joining and tells more.
        await { loyaltyCard().requireViewById<View>(R.id.b_signup).isShown }
        loyaltyCard().requireViewById<View>(R.id.b_learn_more).performClick()
        // Logged out, "learn more" opens the rewards page in the browser.
        assertEquals("https://www.company.example/rewards/", opened())
        loyaltyCard().requireViewById<View>(R.id.b_signup).performClick()
        at(R.id.join_flavor_maker)
        nav.popBackStack()
        at(R.id.main)

        AppHost.logIn()
        await { "Earn 600 points to redeem your first reward" in texts() }
        // Yields null while the points view is missing or hidden, so a hidden stale value never
        // matches.
        val points = { loyaltyCard().findViewById<TextView>(R.id.tv_myflavorpoints_mypoints)?.takeIf { it.isShown }?.text?.toString() }
        await { points() == "0" }

        // The points can't be loaded while the backend is away: the card offers a retry, which loads them once it is back.
        val port = URL(BackendServer.url).port
        BackendServer.stop()
        // Pausing and resuming makes the card load again, now against a stopped backend.
        controller.pause().resume()
        await { texts().any { it.endsWith("Your points could not be loaded.") } }
        BackendServer.start(port)
        // The totals asserted in these tests fit 50 points per MEAL_PLAN and 20 per I_MADE_IT: 10
        // × 50 + 5 × 20 = 600.
        earn("MEAL_PLAN", 10)
        earn("I_MADE_IT", 5)
        click(R.id.i_myflavorpoints_retry)
        await { points() == "600" }
        // Enough for a reward: the card offers to redeem it in the shop.
        click(R.id.b_myflavorpoints_redeem)
        assertEquals("https://shop.company.example", opened())
    }

    @Test
    fun activitiesEarnPointsThenALandmarkThenAMilestone() {
        start()
        installBrowser()
        AppHost.logIn()
        madeIt("r1", "Cinnamon Brunch Pancakes")
        await { "You earned 20 points!" in texts() }
        // Past the next hundred: the landmark sheet tells the balance.
        earn("MEAL_PLAN", 2)
        madeIt("r2", "Honey Garlic Chicken Stir-Fry")
        await { nav.currentDestination?.id == R.id.loyalty_activity_landmark && "You reached 140 points!" in texts() }
        click(R.id.iv_milestone_close)
        // Closing the sheet returns to the recipe it opened over.
        at(R.id.recipe_details)
        // 600 points: the first milestone, whose rewards are in the shop.
        earn("MEAL_PLAN", 8)
        earn("I_MADE_IT", 2)
        madeIt("r3", "Smoky Paprika Salmon")
        at(R.id.loyalty_activity_milestone)
        assertTrue("You reached a points milestone!" in texts())
        assertEquals("600", balance())
        click(R.id.b_see_the_rewards)
        assertEquals("https://shop.company.example", opened())
        // After the shop opens, the app is back on main.
        at(R.id.main)
    }

    @Test
    fun pastTheDailyLimitOnlyAWarningShows() {
        start()
        AppHost.logIn()
        // 50 × 20 = 1000 points recorded elsewhere, which reaches the day's limit for I_MADE_IT.
        earn("I_MADE_IT", 50)
        madeIt("r1", "Cinnamon Brunch Pancakes")
        await { "You reached today's limit for this activity" in texts() }
        // No points, and no milestone though the balance is past 600.
        AppHost.idleUntil(1_000) { false }
        assertEquals(R.id.recipe_details, nav.currentDestination?.id)
        assertEquals("1000", balance())
    }

    /** Opens the app's own gift-set link for [giftSetId], as the camera does with the box's code. */
    private fun openGiftLink(giftSetId: String) {
        // newIntent hands the link to the running activity, as when the link is opened with the
        // app already running.
        controller.newIntent(Intent(Intent.ACTION_VIEW, activity.giftSetDeepLink.buildUpon().appendPath(giftSetId).build()))
    }

    /** Taps the progress button included as [id] (buy, start exploring). */
    private fun clickProgressButton(id: Int) {
        // The included layout's inner button must be enabled, not just shown, before it is tapped.
        await { find<View>(id)?.findViewById<View>(R.id.b_progress_button)?.isEnabled == true }
        find<View>(id)!!.requireViewById<View>(R.id.b_progress_button).performClick()
    }

    /**
     * single fails unless the set is listed exactly once; the value of registered is returned as
     * the API gives it, compared with Booleans by the callers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun giftSetRegistered(giftSetId: String) = (api("GET", "gift-sets/registration") as List<Map<String, Any?>>)
        .single { it["id"] == giftSetId }["registered"]

    @Test
    fun fromTheGiftSetCardALoggedOutUserBuysOrJoins() {
        start()
        installBrowser()
        await { "Got a gift set?" in texts() }
        // The gift-set card on main leads to the logged-out gift-set screen.
        click(R.id.button_web_page)
        await { nav.currentDestination?.id == R.id.gift_set_logged_out && "Join to unlock the recipes of your gift set." in texts() }
        // Buying goes to the set's page of the shop.
        clickProgressButton(R.id.b_buy_the_ten)
        assertEquals("https://shop.example/gift-sets", opened())
        // Joining: once logged in, the set is still to be registered, so the camera screen follows.
        click(R.id.presentation_button_join)
        at(R.id.join_flavor_maker)
        // Logging in while the join screen is open leads on to the scan screen, since the set is
        // not registered yet.
        AppHost.logIn()
        await { nav.currentDestination?.id == R.id.gift_set_scan && "Scan your gift set to unlock its recipes." in texts() }
        // Back on the logged-in screen, buying goes to the shop signed in.
        activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.gift_set_logged_in)
        clickProgressButton(R.id.b_buy_the_ten)
        // Fetches the opened page itself to check that the shop was opened with the user signed
        // in.
        val page = URL(opened()).readText()
        assertTrue(page, "Signed in as" in page && "/gift-sets" in page)
        // Only scanning would register the set, so joining alone leaves it unregistered.
        assertEquals(false, giftSetRegistered("gift-set-1"))
    }

    @Test
    fun aRegisteringUserStartsExploringEarnsPointsAndFiltersBySpice() {
        start()
        AppHost.logIn()
        // Opened while logged in, the link leads to the register screen.
        openGiftLink("gift-set-1")
        await { nav.currentDestination?.id == R.id.gift_set_register && "Create an account to get started." in texts() }
        clickProgressButton(R.id.i_start_exploring)
        // Starting to explore registers the set and awards 200 points, the whole balance of this
        // fresh user.
        await { nav.currentDestination?.id == R.id.loyalty_received_points && "Gift set registered" in texts() }
        assertEquals(true, giftSetRegistered("gift-set-1"))
        assertEquals("200", balance())
        click(R.id.loyalty_confirm_button)
        at(R.id.gift_set_main_experience)
        // Collects which of the three gift-set recipes are shown, so the filter can be checked by
        // set equality.
        val recipes = { texts().filter { it in listOf("Cinnamon Brunch Pancakes", "Smoky Paprika Salmon", "Vanilla Spice Overnight Oats") }.toSet() }
        await { recipes().size == 3 && texts().containsAll(listOf("Ground Ginger", "Pure Vanilla Extract", "How to Make Cinnamon Pancakes")) }
        // One spice chosen: only its recipes.
        val spices = roots().flatMap { views(it) }.filterIsInstance<RecyclerView>().single { it.adapter is SpicesFilterAdapter }
        (0 until spices.childCount).map { spices.getChildAt(it) }.first { row -> views(row).any { (it as? TextView)?.text == "Smoked Paprika" } }.performClick()
        // Equality with a one-item set means every other recipe is gone, not just that the salmon
        // shows.
        await { recipes() == setOf("Smoky Paprika Salmon") }
    }

    @Test
    fun aLinkWithoutShopUrlBuysInThePlainShopAndAFailedRegistrationWarns() {
        start()
        installBrowser()
        // The box's link of a set the backend doesn't know, opened logged out: the link names no shop page.
        openGiftLink("gift-set-9")
        at(R.id.gift_set_logged_out)
        clickProgressButton(R.id.b_buy_the_ten)
        assertEquals("https://shop.example", opened())
        click(R.id.presentation_button_join)
        at(R.id.join_flavor_maker)
        AppHost.logIn()
        at(R.id.gift_set_register)
        clickProgressButton(R.id.i_start_exploring)
        // Registering an unknown set fails with a warning, leaving the user on the register
        // screen.
        await { "Something went wrong. Please try again." in texts() }
        assertEquals(R.id.gift_set_register, nav.currentDestination?.id)
        assertEquals(false, giftSetRegistered("gift-set-1"))
        // No set was registered and no points were given.
        assertEquals("0", balance())
    }
}
