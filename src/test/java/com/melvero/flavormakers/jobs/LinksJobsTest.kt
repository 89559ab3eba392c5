/*
 * Drives the app's main activity under Robolectric through link handling, push messages, the
 * notification permission and channel, the consent preference centre and the instant-app portal,
 * checking the navigation destination and the texts on screen. Each test that needs the main
 * screen calls launchToMain first. It stores the ActivityController that activity, nav, open and
 * opens all read, so those helpers fail if used before it. Links are built by link from the
 * activity's own deep-link roots and delivered as ACTION_VIEW intents. Every asynchronous outcome
 * is awaited through AppHost.idleUntil, whose result is asserted; with a `{ false }` condition and
 * a time it acts as a fixed pause.
 */
package com.melvero.flavormakers.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.digitalportal.DigitalPortalActivity
import com.melvero.flavormakers.features.FlavorMakerActivity
import com.melvero.flavormakers.pushnotification.MccormickFirabaseMessageService
import io.branch.referral.Branch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LinksJobsTest {

    @After
    fun finish() = AppHost.finish()

    /**
     * Set by launchToMain and replaced by a fresh launch in pushMessageOpensItsLink. The activity
     * and nav getters read it on every access, so they follow that replacement.
     */
    private lateinit var controller: ActivityController<FlavorMakerActivity>
    private val activity get() = controller.get()
    private val nav get() = AppHost.navController(activity)

    /**
     * Launches the activity and fails the test unless navigation settles on the main destination.
     */
    private fun launchToMain() {
        controller = AppHost.launch()
        assertTrue(AppHost.idleUntil { nav.currentDestination?.id == R.id.main })
    }

    /** The app's own link for [base] (one of the activity's link roots) and [id]. */
    private fun link(base: Uri, id: String? = null): Uri = id?.let { base.buildUpon().appendPath(it).build() } ?: base

    /** A browser on the device, as the web links the app opens need. */
    private fun installBrowser() {
        // A browser component registered with the shadow package manager, so that an https
        // ACTION_VIEW intent has an activity to resolve to.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            // The filter needs CATEGORY_DEFAULT as well as the https scheme, because implicit
            // intents passed to startActivity only match filters that declare that category.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
            })
        }
    }

    /**
     * Hands [uri] to the already running activity through the controller's newIntent, as the
     * system does for a link while the activity is alive.
     */
    private fun open(uri: Uri) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Opens [uri] and waits until the destination and the text both hold. On timeout the error
     * branch throws with the current destination and the shown texts, so a failure says where the
     * app ended up instead of giving a bare assertion.
     */
    private fun opens(uri: Uri, destination: Int, shows: String) {
        open(uri)
        assertTrue("$uri", AppHost.idleUntil { nav.currentDestination?.id == destination && shows in AppHost.texts(activity) } || error("${nav.currentDestination} ${AppHost.texts(activity)}"))
    }

    @Test
    fun appLinksOpenTheirScreens() {
        launchToMain()
        // Each link is a deep-link root with the id appended as one path segment; for example,
        // recipeDeepLink with "r1" becomes that root followed by "/r1".
        opens(link(activity.recipeDeepLink, "r1"), R.id.recipe_details, "Cinnamon Brunch Pancakes")
        opens(link(activity.videosDeepLink, "v2"), R.id.video_details, "Stir-Fry in 15 Minutes")
        opens(link(activity.productDeepLink, "p3"), R.id.product_details, "Smoked Paprika")
        opens(link(activity.contestDeepLink, "contest-1"), R.id.competition, "Flavor Face-Off")
        opens(link(activity.featuredDeepLink, "main"), R.id.featured, "Cook something new today")
        opens(link(activity.giftSetDeepLink, "gift-set-1"), R.id.gift_set_logged_out, "Gift set")
        // The article link is not shown in-app. The activity starts another activity for it, which
        // needs the browser installed first.
        installBrowser()
        open(link(activity.articleDeepLink, "a2"))
        // Only the started intent's path is compared, so the scheme and host the app chooses for
        // the web page do not affect the check.
        assertTrue(AppHost.idleUntil {
            shadowOf(activity).peekNextStartedActivity()?.data?.path == "/pages/articles/a2"
        })
    }

    @Test
    fun linkWithoutIdOrToTheShownItemAddsNoScreen() {
        // A recipe link with no id must leave the app on main. The fixed one-second pause gives
        // any navigation time to happen before the assertion that none did.
        launchToMain()
        open(link(activity.recipeDeepLink))
        AppHost.idleUntil(1_000) { false }
        assertEquals(R.id.main, nav.currentDestination?.id)
        opens(link(activity.recipeDeepLink, "r1"), R.id.recipe_details, "Cinnamon Brunch Pancakes")
        // Uses recipesDeepLink with the id already shown. A single pop then lands on main, which
        // shows that this link pushed no second details screen on top of the first.
        open(link(activity.recipesDeepLink, "r1"))
        AppHost.idleUntil(1_000) { false }
        nav.popBackStack()
        assertEquals(R.id.main, nav.currentDestination?.id)
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        // Builds a message whose bundle has only the deeplink data key and none of push()'s
        // notification keys; the service must post nothing for it.
        val service = Robolectric.buildService(MccormickFirabaseMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("deeplink" to "unused")))
        assertTrue(shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun pushMessageOpensItsLink() {
        launchToMain()
        val service = Robolectric.buildService(MccormickFirabaseMessageService::class.java).create().get()
        // Sends the video link under the deeplink key. The service posts it as notification id 0,
        // whose content intent is the one a tap would fire.
        service.onMessageReceived(push("deeplink" to link(activity.videoDeepLink, "v1").toString()))
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New video", shadowOf(posted).contentTitle)
        val tap = shadowOf(posted.contentIntent).savedIntent
        // Destroys the first activity before launching with the saved intent, so the tap goes
        // through a fresh launch rather than onNewIntent.
        controller.pause().stop().destroy()
        controller = AppHost.launch(tap)
        assertTrue(AppHost.idleUntil {
            nav.currentDestination?.id == R.id.video_details && "How to Make Cinnamon Pancakes" in AppHost.texts(activity)
        })
    }

    /** A push message with a notification payload, as Firebase Messaging hands it to the app. */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage(
        bundleOf("gcm.n.e" to "1", "gcm.n.title" to "New video", "gcm.n.body" to "Watch it now", *data)
    )

    @Test
    fun notificationSettingsAskOnceAndToggleTheChannel() {
        launchToMain()
        // The profile menu item opens settings. The notifications section then passes through the
        // one-time permission prompt before its own screen.
        shadowOf(activity).clickMenuItem(R.id.inspiration_profile)
        assertTrue(AppHost.idleUntil { nav.currentDestination?.id == R.id.settings })
        activity.requireViewById<View>(R.id.b_settings_section_notification).performClick()
        assertTrue(AppHost.idleUntil { nav.currentDestination?.id == R.id.ask_notifications_permission })
        val prompt = shownFragment().requireView() as ViewGroup
        // The prompt's first two children are its buttons, in the order "Not now" then "Allow";
        // index 1 is the one tapped next.
        assertEquals(listOf("Not now", "Allow"), (0..1).map { (prompt.getChildAt(it) as Button).text.toString() })
        prompt.getChildAt(1).performClick()
        assertTrue(AppHost.idleUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric only records the permission request, so the grant is set on the application
        // and the result is delivered by hand with the recorded request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val channelId = activity.getString(R.string.notifications_settings_news_inspiration_channel_id)
        val notifications = activity.getSystemService(NotificationManager::class.java)!!
        // After the grant the app moves on to notification_settings and creates the channel named
        // by that string resource; both must hold.
        assertTrue(AppHost.idleUntil { nav.currentDestination?.id == R.id.notification_settings && notifications.getNotificationChannel(channelId) != null })

        val switch = activity.requireViewById<CompoundButton>(R.id.s_settings_notification_switch)
        assertTrue(switch.isChecked)
        // Notifications are on: the disabled notice and its settings link are hidden.
        assertTrue(AppHost.idleUntil { !activity.requireViewById<View>(R.id.t_settings_go_to_settings).isShown })
        // Turning the switch off deletes the channel rather than muting it, and turning it back on
        // recreates it, as the waits on the channel lookup show.
        switch.performClick()
        assertTrue(AppHost.idleUntil { notifications.getNotificationChannel(channelId) == null })
        // A push while the switch is off posts nothing and leaves the channel deleted.
        Robolectric.buildService(MccormickFirabaseMessageService::class.java).create().get().onMessageReceived(push())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty() && notifications.getNotificationChannel(channelId) == null)
        switch.performClick()
        assertTrue(AppHost.idleUntil { notifications.getNotificationChannel(channelId) != null })

        // The prompt is asked once: the next visit shows the settings alone.
        nav.popBackStack()
        // A second tap on the section goes straight to notification_settings. The one-second pause
        // then confirms that no prompt is pushed afterwards.
        assertTrue(AppHost.idleUntil { nav.currentDestination?.id == R.id.settings })
        activity.requireViewById<View>(R.id.b_settings_section_notification).performClick()
        assertTrue(AppHost.idleUntil { nav.currentDestination?.id == R.id.notification_settings })
        AppHost.idleUntil(1_000) { false }
        assertEquals(R.id.notification_settings, nav.currentDestination?.id)
    }

    @Test
    fun preferenceCentreReachesTheSdkConsentHandlers() {
        launchToMain()
        // Reads the Branch singleton once and checks its isTrackingDisabled flag after each
        // confirmation.
        val branch = Branch.getInstance()
        shadowOf(activity).clickMenuItem(R.id.inspiration_profile)
        assertTrue(AppHost.idleUntil { nav.currentDestination?.id == R.id.settings })
        // The progress button nested in the cookies section item opens the consent SDK's
        // preference centre.
        activity.requireViewById<View>(R.id.b_settings_section_item_cookies)
            .requireViewById<View>(R.id.b_settings_section_progress_button).performClick()
        confirmConsent(branch = false)
        assertTrue(AppHost.idleUntil { branch.isTrackingDisabled })

        // The privacy deep link reaches the same preference centre, which is used here to switch
        // Branch tracking back on.
        open(link(activity.privacyDeepLink))
        confirmConsent(branch = true)
        assertTrue(AppHost.idleUntil { !branch.isTrackingDisabled })
    }

    /** In the preference centre the consent SDK shows, sets Branch's switch and confirms. */
    private fun confirmConsent(branch: Boolean) {
        // Polls for the last resumed DialogFragment that has a view and keeps it as the centre for
        // the lookups below.
        var centre: DialogFragment? = null
        assertTrue(AppHost.idleUntil {
            centre = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.isResumed }
            centre?.view != null
        })
        // The centre's controls are direct children of its root's first child. single requires
        // exactly one switch labelled Branch and exactly one "Confirm my choices" button, and
        // throws otherwise.
        val views = ((centre!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).children.toList()
        views.filterIsInstance<CompoundButton>().single { it.text == "Branch" }.isChecked = branch
        views.filterIsInstance<Button>().single { it.text == "Confirm my choices" }.performClick()
    }

    @Test
    fun instantAppDiscoversFlavorsAndOffersTheApp() {
        // The portal loads its spice list from the backend, so the backend is started before the
        // activity is built and set up.
        AppHost.startBackend()
        val portal = Robolectric.buildActivity(DigitalPortalActivity::class.java).setup().get()
        val portalNav = (portal.supportFragmentManager
            .findFragmentById(R.id.fcv_digital_portal_discover_new_flavors_nav_host) as NavHostFragment).navController
        val spices = portal.requireViewById<RecyclerView>(R.id.rv_discover_new_flavors)
        // Waits for exactly three spice rows with Ginger among the texts. The row at index 1 is
        // tapped next, and the detail checked after it shows Ginger.
        assertTrue(AppHost.idleUntil { spices.childCount == 3 && "Ginger" in AppHost.texts(portal) } || error("${spices.childCount} ${AppHost.texts(portal)}"))
        spices.getChildAt(1).requireViewById<View>(R.id.iv_spice).performClick()
        assertTrue(AppHost.idleUntil {
            portalNav.currentDestination?.id == R.id.flavor_detail_fragment &&
                AppHost.texts(portal).containsAll(listOf("Ginger", "Asian", "Creamy coconut curry over rice noodles."))
        } || error("${portalNav.currentDestination} ${AppHost.texts(portal)}"))
        portal.requireViewById<View>(R.id.efab_digital_portal_get_app).performClick()
        // The get-app button starts an activity for a result, and its data URI must carry the
        // app's own package name as the id query parameter.
        val install = shadowOf(portal).nextStartedActivityForResult.intent
        assertEquals(portal.packageName, install.data?.getQueryParameter("id"))
    }

    /**
     * Returns the newest fragment in the nav host's child fragment manager, which is the
     * destination shown on top.
     */
    private fun shownFragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.last()
}
