/*
 * Drives the pantry screens of FlavorMakerActivity end to end under Robolectric, with
 * BackendServer reached over real HTTP. Each test calls start() to launch and log in, moves
 * through the UI with the view-tree helpers (all, texts, tap, waitFor), and checks results both on
 * screen and by reading the backend directly through backend(). The activity field is shared state
 * set only by start(), so every helper needs start() to have run first, and finish() tears the app
 * down after each test. Scanner tests call cameraSees before start() and grant CAMERA before
 * openScanner() when the camera should work.
 */
package com.melvero.flavormakers.jobs

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.UPCAWriter
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.features.FlavorMakerActivity
import com.melvero.flavormakers.features.pantry.PantryFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO

// A tall screen, so that the pantry's pages show all their items
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class PantryJobsTest {
    /**
     * Runs after every test, pass or fail, so each test starts with a fresh app.
     */
    @After
    fun finish() {
        AppHost.finish()
        // FileProvider keeps each authority's folders for the process: the next test's app has folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Set by start(); any helper used before it throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: FlavorMakerActivity

    private fun start() {
        activity = AppHost.launch().get()
        // Logging in waits until the navigation graph has reached its main destination, so the
        // login never races the launch.
        AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main }
        AppHost.logIn()
    }

    /**
     * Waits for the pantry's pager view, because the click only starts the navigation.
     */
    private fun openPantry() {
        activity.findViewById<View>(R.id.main_pantry)!!.performClick()
        AppHost.idleUntil { activity.findViewById<View>(R.id.vp_pantry) != null }
    }

    /**
     * Depth-first walk that lists each fragment before its own children, so fragments nested at
     * any depth are found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The pantry's category page on screen. */
    private fun page(): View = fragments(activity.supportFragmentManager).filterIsInstance<PantryFragment>().single()
        .childFragmentManager.fragments.single { it.isResumed }.requireView()

    /** The screen on top: the current destination's view, or a dialog's own window. */
    private fun top(): View {
        // The navigation host's children are the destinations, and the last one added is the one
        // on top.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment
        val fragment = host.childFragmentManager.fragments.last()
        // A DialogFragment draws in its own window, outside the activity's view tree, so its views
        // are reachable only from the dialog's decor view.
        return if (fragment is DialogFragment) fragment.dialog!!.window!!.decorView else activity.window.decorView
    }

    /**
     * Flattens a view tree in pre-order, root first; a plain View contributes only itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown, non-blank TextViews count, which includes Buttons since they extend TextView;
     * views hidden by an ancestor are left out through isShown.
     */
    private fun texts(view: View = top()): List<String> =
        all(view).filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /**
     * Throws NoSuchElementException when no view under the root has the id.
     */
    private fun view(id: Int, root: View = top()): View = all(root).first { it.id == id }

    /** Taps the shown text [text] (the nearest clickable view holding it). */
    private fun tap(text: String, root: View = top()) {
        // Throws NoSuchElementException if the text is not shown; the first match in pre-order
        // wins when it appears twice.
        var view: View? = all(root).first { it.isShown && it is TextView && it.text.toString() == text }
        // performClick returns true only when a click listener ran, so the loop climbs to the
        // nearest ancestor that handles clicks; at the root the parent is not a View and the loop
        // stops with nothing tapped.
        while (view != null && !view.performClick()) view = view.parent as? View
    }

    /**
     * The root is a function, so the view tree is read afresh on every poll while the screen
     * changes; the failure message lists what was shown instead.
     */
    private fun waitFor(text: String, root: () -> View = ::top) =
        assertTrue("'$text' not shown in ${texts(root())}", AppHost.idleUntil { text in texts(root()) })

    /**
     * Fails the test with the given description when idleUntil gives up.
     */
    private fun until(what: String, done: () -> Boolean) = assertTrue(what, AppHost.idleUntil(done = done))

    /**
     * Blocks on the repository's suspend call to read the same access token the logged-in app
     * uses.
     */
    private fun token() = runBlocking { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() }

    /** What the backend stand-in holds under [path] for the logged-in user. */
    private fun backend(path: String, method: String = "GET", body: String? = null): Any? {
        // Talks to the backend over HTTP, bypassing the app, so tests can set up or check server
        // data the app has not seen.
        val connection = URL(BackendServer.apiUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The token is sent as the whole header value, with no scheme prefix added.
        connection.setRequestProperty("Authorization", token())
        body?.let {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // The body is written only when given, so a plain GET never opens an output stream.
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        // HttpURLConnection throws on an error status, so a refused request fails the test here;
        // otherwise only the response's "content" field is returned.
        return (BackendServer.parse(connection.inputStream.readBytes().toString(Charsets.UTF_8)) as Map<*, *>)["content"]
    }

    @Suppress("UNCHECKED_CAST")
    private fun pantry() = backend("pantry") as List<Map<String, Any?>>

    /**
     * Lists each pantry entry's product id, or null for an entry with no product, such as a custom
     * item.
     */
    private fun pantryProducts() = pantry().map { (it["product"] as Map<*, *>?)?.get("id") }

    /** Points the camera stand-in at a UPC-A barcode of [upc], drawn with ZXing. */
    private fun cameraSees(upc: String) {
        // Encodes the twelve-digit string as a 600 by 300 bit matrix.
        val matrix = UPCAWriter().encode(upc, BarcodeFormat.UPC_A, 600, 300)
        val picture = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Set bits become black (0) and clear bits white (0xFFFFFF), giving a plain black-on-white
        // barcode picture.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val image = File.createTempFile("upc", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", image)
        // Tests call this before start(), so the system property is already in place when the app
        // launches.
        System.setProperty("camera.image", image.path)
    }

    /** Opens the scanner from the pantry and passes its two soft-ask pages. */
    private fun openScanner() {
        openPantry()
        tap("Scan item", activity.window.decorView)
        // The first soft-ask page must be showing before its Next button can be pressed.
        until("all(top()).any { it.id == R.id.b_dialog_flavor_scan_soft_ask_action_next }") { all(top()).any { it.id == R.id.b_dialog_flavor_scan_soft_ask_action_next } }
        view(R.id.b_dialog_flavor_scan_soft_ask_action_next).performClick()
        // Start is on the second page and becomes shown only after Next has been handled.
        AppHost.idleUntil { view(R.id.b_dialog_flavor_scan_soft_ask_action_start).isShown }
        view(R.id.b_dialog_flavor_scan_soft_ask_action_start).performClick()
    }

    /**
     * Taps the custom item's photo; a camera app (registered here) writes a 960x1280 picture where the app's
     * FileProvider Uri points (to the file itself: Robolectric's descriptors need java.io opened to close).
     */
    private fun takePhoto() {
        // Granted up front so tapping the photo goes straight to the camera request rather than a
        // permission prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("camera.app", "camera.app.Camera")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        // An implicit startActivity only matches filters that carry the DEFAULT category, so
        // without it no activity would resolve for ACTION_IMAGE_CAPTURE.
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        view(R.id.cl_custom_item_image).performClick()
        // Takes the capture request the tap just started, with the output Uri in its extras.
        val request = shadowOf(activity).nextStartedActivityForResult
        val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // Only the authority and path are checked; the last segment is a file name chosen by the
        // app.
        assertEquals("content://com.melvero.flavormakers.fileprovider/pictures", output.toString().substringBeforeLast('/'))
        val picture = BufferedImage(960, 1280, BufferedImage.TYPE_INT_RGB)
        // Writes a black 960 by 1280 JPEG into the app's external Pictures folder under the Uri's
        // file name, which assumes the provider maps pictures to that folder.
        ImageIO.write(picture, "jpg", File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!))
        // The result carries no data Intent: the picture reaches the app only through the file
        // written above.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        until("the photo shown") { (view(R.id.iv_custom_item_image) as ImageView).drawable is BitmapDrawable }
        until("the add-a-photo prompt hidden") { !view(R.id.tv_custom_item_image_label).isShown }
    }

    private fun removeAllInEditMode() {
        shadowOf(activity).clickMenuItem(R.id.pantry_edit_mode)
        // The select-all checkbox exists only in edit mode, so its being shown proves the mode
        // switched.
        AppHost.idleUntil { activity.findViewById<View>(R.id.cb_pantry_select_all_spices)!!.isShown }
        activity.findViewById<View>(R.id.cb_pantry_select_all_spices)!!.performClick()
        waitFor("Remove") { activity.window.decorView }
        tap("Remove", activity.window.decorView)
        // Removal asks for confirmation first; the positive button confirms it.
        AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun pantry_tabs_edit_mode_select_all_and_remove() {
        start()
        // Two products put in the pantry on another device: the pantry screen syncs them down
        backend("pantry", "POST", """{"productId":"p1"}""")
        backend("pantry", "POST", """{"productId":"p4"}""")
        openPantry()
        waitFor("Taco Seasoning Mix", ::page)
        assertTrue("Ground Cinnamon" in texts(page()))
        tap("Herbs and spices", activity.window.decorView)
        // Only one of the two items belongs to the Herbs and spices category, so this filter hides
        // it while keeping the other.
        AppHost.idleUntil { "Taco Seasoning Mix" !in texts(page()) }
        assertTrue("Ground Cinnamon" in texts(page()))
        tap("All", activity.window.decorView)
        waitFor("Taco Seasoning Mix", ::page)

        removeAllInEditMode()
        until("pantry().isEmpty()") { pantry().isEmpty() }
        waitFor("No items yet", ::page)
    }

    @Test
    fun a_failed_removal_shows_an_error() {
        start()
        // The POST answers with the pantry list; single() holds because the pantry starts empty.
        val id = (backend("pantry", "POST", """{"productId":"p1"}""") as List<*>).map { (it as Map<*, *>)["id"] }.single()
        openPantry()
        waitFor("Ground Cinnamon", ::page)
        // Removed elsewhere meanwhile: the backend refuses to delete it again
        backend("pantry/$id", "DELETE")
        removeAllInEditMode()
        waitFor("Something went wrong. Please try again.") { activity.window.decorView }
    }

    @Test
    fun add_a_product_by_search() {
        start()
        openPantry()
        tap("Add item", activity.window.decorView)
        waitFor("Popular products")
        tap("Cinnamon")
        waitFor("Ground Cinnamon")
        assertTrue("1 result for \"Cinnamon\"" in texts())
        // The same button toggles: the first press adds p1 and the second press removes it.
        view(R.id.ib_product_search_result_pantry_action).performClick()
        until("pantryProducts() == listOf(\"p1\")") { pantryProducts() == listOf("p1") }
        view(R.id.ib_product_search_result_pantry_action).performClick()
        until("pantry().isEmpty()") { pantry().isEmpty() }

        // Emptied input: the popular list again, the results gone
        (view(R.id.tiet_product_search) as TextView).text = ""
        waitFor("Popular products")
        assertFalse("Ground Cinnamon" in texts())
    }

    @Test
    fun add_view_and_edit_a_custom_item() {
        start()
        openPantry()
        tap("Add item", activity.window.decorView)
        waitFor("Add custom item")
        tap("Add custom item")
        waitFor("Add a custom item")
        (view(R.id.tiet_custom_item_name) as TextView).text = "Grandma's rub"
        (view(R.id.et_custom_item_note) as TextView).text = "Smoky and sweet"
        tap("Herbs and spices")
        takePhoto()
        view(R.id.b_progress_button).performClick()
        until("pantry().size == 1") { pantry().size == 1 }
        val item = pantry().single()
        // The chosen category is stored under its alias name rather than its label.
        assertEquals(listOf("Grandma's rub", "Smoky and sweet", "herbs_and_spices"), listOf(item["name"], item["description"], item["aliasCategoryName"]))
        // The photo went up scaled to 640 pixels high
        assertEquals(640, ImageIO.read(URL(item["imageUrl"] as String))!!.height)

        // After saving, the app returns to the product search on its own; back then leads to the
        // pantry.
        until("back on the search") { AppHost.navController(activity).currentDestination?.id == R.id.add_new_product }
        activity.onBackPressedDispatcher.onBackPressed()
        until("back on the pantry") { AppHost.navController(activity).currentDestination?.id == R.id.main }
        waitFor("Grandma's rub", ::page)
        tap("Grandma's rub", page())
        waitFor("Item details")
        tap("Done")
        // Done on the details sheet opens the edit screen with the stored values filled in.
        AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.edit_custom_item }
        assertEquals("Grandma's rub", (view(R.id.tiet_custom_item_name) as TextView).text.toString())
        (view(R.id.tiet_custom_item_name) as TextView).text = "Grandpa's rub"
        view(R.id.b_progress_button).performClick()
        until("pantry().single()[\"name\"] == \"Grandpa's rub\"") { pantry().single()["name"] == "Grandpa's rub" }
        // The edited item keeps its photo (sent again while the local item knows only its own file)
        assertEquals(640, ImageIO.read(URL(pantry().single()["imageUrl"] as String))!!.height)
        waitFor("Grandpa's rub", ::page)
    }

    @Test
    fun done_needs_a_title_and_a_category() {
        start()
        openPantry()
        tap("Add item", activity.window.decorView)
        waitFor("Add custom item")
        tap("Add custom item")
        waitFor("Add a custom item")
        (view(R.id.tiet_custom_item_name) as TextView).text = "Grandma's rub"
        // A wait that can never succeed lets pending work run for the full time before asserting
        // that Done is still disabled.
        AppHost.idleUntil(500) { false }
        assertFalse(view(R.id.b_progress_button).isEnabled)
        tap("Herbs and spices")
        until("done enabled with a title and a category") { view(R.id.b_progress_button).isEnabled }
        (view(R.id.tiet_custom_item_name) as TextView).text = "   "
        // A name made only of spaces counts as blank, so Done turns off again.
        until("done disabled with a blank title") { !view(R.id.b_progress_button).isEnabled }
    }

    @Test
    fun unknown_barcode_shows_the_error_sheet() {
        cameraSees("036000291452")
        start()
        // With the permission granted the scanner opens the camera directly and reads the barcode
        // set before start().
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        openScanner()
        until("error sheet") { AppHost.navController(activity).currentDestination?.id == R.id.flavor_scan_error }
        until("error sheet words") { texts().containsAll(listOf("We could not recognize this product", "Close", "Search by name")) }
        assertTrue(pantry().isEmpty())
    }

    @Test
    fun scan_a_product() {
        cameraSees("012345012013")
        start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        openScanner()
        waitFor("Ground Ginger")
        assertTrue("Pungent, spicy ground ginger." in texts())
        tap("Add to pantry")
        until("pantryProducts() == listOf(\"p2\")") { pantryProducts() == listOf("p2") }
        tap("Add to shopping list")
        // Checked on the whole response as text, since only the product's name matters here.
        until("\"Ground Ginger\" in backend(\"shopping-list-containers?pageIndex=0\").toString()") { "Ground Ginger" in backend("shopping-list-containers?pageIndex=0").toString() }

        // The product itself: its details take the preview's place
        view(R.id.cl_flavor_scan_result_preview_view_more_container).performClick()
        until("product details") { AppHost.navController(activity).currentDestination?.id == R.id.product_details }
        waitFor("Ground Ginger") { activity.window.decorView }
        assertEquals(R.id.product_details, AppHost.navController(activity).currentDestination?.id)
        // Back to the scanner, which shows its result again
        activity.onBackPressedDispatcher.onBackPressed()
        until("the preview again") { AppHost.navController(activity).currentDestination?.id == R.id.flavor_scan_result_preview }
    }

    @Test
    fun without_the_camera_permission_the_scanner_points_to_the_settings() {
        start()
        openScanner()
        // The system's permission dialog, denied: the scanner closes
        until("camera permission requested") { shadowOf(activity).lastRequestedPermission != null }
        // The scanner asked because no permission was granted in this test.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Answers the app's permission request as denied, as the system dialog would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        until("scanner closed") { AppHost.navController(activity).currentDestination?.id == R.id.main }

        // Opened again with the permission refused for good: a message that leads to the app's settings
        tap("Scan item", activity.window.decorView)
        waitFor("Camera access is off. Enable it in the settings to scan.") { activity.window.decorView }
        tap("Enable", activity.window.decorView)
        // The Enable button starts the system settings screen for this app's package.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
    }

    @Test
    fun view_product_details() {
        start()
        openPantry()
        tap("Add item", activity.window.decorView)
        waitFor("Popular products")
        tap("Cinnamon")
        waitFor("Ground Cinnamon")
        tap("Ground Cinnamon")
        // Tapping the result row, not its pantry button, opens the product details.
        until("AppHost.navController(activity).currentDestination?.id == R.id.product_details") { AppHost.navController(activity).currentDestination?.id == R.id.product_details }
        waitFor("Cinnamon Brunch Pancakes")
        // The details menu's toggle adds the product to the pantry, checked on the backend below.
        shadowOf(activity).clickMenuItem(R.id.product_details_toggle_pantry_status)
        until("pantryProducts() == listOf(\"p1\")") { pantryProducts() == listOf("p1") }
        // The related recipes show their rows; the featured recipe's card, tapped on its title, opens the recipe
        waitFor("Vanilla Spice Overnight Oats")
        tap("Cinnamon Brunch Pancakes")
        until("recipe details") { AppHost.navController(activity).currentDestination?.id == R.id.recipe_details }
    }

    @Test
    fun an_offline_toggle_shows_a_message() {
        start()
        backend("pantry", "POST", """{"productId":"p1"}""")
        openPantry()
        waitFor("Ground Cinnamon", ::page)
        tap("Ground Cinnamon", page())
        until("product details") { AppHost.navController(activity).currentDestination?.id == R.id.product_details }
        waitFor("Cinnamon Brunch Pancakes") { activity.window.decorView }
        // The server goes down only after the details have loaded, so only the toggle's request
        // fails.
        BackendServer.stop()
        shadowOf(activity).clickMenuItem(R.id.product_details_toggle_pantry_status)
        waitFor("No internet connection") { activity.window.decorView }
    }
}
