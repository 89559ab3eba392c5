package com.melvero.flavormakers.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.features.FlavorMakerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import com.google.zxing.BarcodeFormat
import java.awt.image.BufferedImage
import com.google.zxing.oned.UPCAWriter
import org.robolectric.Shadows.shadowOf
import android.Manifest
import java.io.File
import javax.imageio.ImageIO
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PantryJobsTest {
    @After
    fun finish() = AppHost.finish()

    private lateinit var activity: FlavorMakerActivity

    private fun start(logIn: Boolean = true) {
        activity = AppHost.launch().get()
        AppHost.idleUntil { AppHost.navController(activity).currentDestination?.id == R.id.main }
        if (logIn) AppHost.logIn()
    }

    private fun openPantry() {
        activity.findViewById<View>(R.id.main_pantry)!!.performClick()
        AppHost.idleUntil { activity.findViewById<View>(R.id.vp_pantry) != null }
    }

    /** The screen on top: the current destination's view, a dialog's own window. */
    private fun top(): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment
        val fragment: Fragment = host.childFragmentManager.fragments.last()
        return (fragment as? DialogFragment)?.dialog?.window?.decorView ?: fragment.requireView()
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View = top()): List<String> =
        all(view).filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /** Taps the shown text [text] (or the nearest clickable view holding it). */
    private fun tap(text: String, root: View = top()) {
        var view: View? = all(root).first { it.isShown && it is TextView && it.text.toString() == text }
        while (view != null && !view.performClick()) view = view.parent as? View
    }

    private fun waitFor(text: String, root: () -> View = ::top) =
        assertTrue("'$text' not shown in ${texts(root())}", AppHost.idleUntil { text in texts(root()) })

    private fun token() = runBlocking { GlobalContext.get().get<IAuthenticationRepository>().getAccessToken() }

    /** What the backend stand-in holds under [path] for the logged-in user. */
    private fun backend(path: String, method: String = "GET", body: String? = null): Any? {
        val connection = URL(BackendServer.apiUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", token())
        body?.let {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        return (BackendServer.parse(connection.inputStream.readBytes().toString(Charsets.UTF_8)) as Map<*, *>)["content"]
    }

    private fun pantryNames() = (backend("pantry") as List<*>).map { (it as Map<*, *>)["name"] }

    @Test
    fun job50_manage_the_pantry() {
        start()
        // Two products put in the pantry elsewhere (on another device): the pantry screen syncs them down
        backend("pantry", "POST", "{\"productId\":\"p1\"}")
        backend("pantry", "POST", "{\"productId\":\"p4\"}")
        openPantry()
        AppHost.idleUntil(4000) { false }
        println("PANTRY " + AppHost.texts(activity))
        var v: View? = activity.findViewById(R.id.vp_pantry)
        while (v != null) { println("UP " + v.javaClass.simpleName + " h=" + v.height + " mh=" + v.measuredHeight); v = v.parent as? View }
        (activity.findViewById<View>(R.id.vp_pantry)!!.parent as ViewGroup).let { g -> (0 until g.childCount).forEach { println("SIB " + g.getChildAt(it).javaClass.simpleName + " h=" + g.getChildAt(it).height) } }
        tap("Herbs and spices", activity.window.decorView)
        AppHost.idleUntil(2000) { false }
        println("HERBS " + AppHost.texts(activity))
        tap("All", activity.window.decorView)
        shadowOf(activity).clickMenuItem(R.id.pantry_edit_mode)
        AppHost.idleUntil(2000) { false }
        println("EDIT " + AppHost.texts(activity))
        activity.findViewById<View>(R.id.cb_pantry_select_all_spices)!!.performClick()
        AppHost.idleUntil(2000) { false }
        println("ALL " + AppHost.texts(activity))
        println("ROOTS " + all(activity.window.decorView).filter { it.isShown && it.javaClass.simpleName.contains("Action") }.map { it.javaClass.simpleName + ":" + it.id })
    }

    @Test
    fun job51_add_a_product_by_search() {
        start()
        openPantry()
        tap("Add item")
        waitFor("Popular products")
        tap("Cinnamon")
        waitFor("Ground Cinnamon")
        println("TEXTS " + texts())
        all(top()).first { it.id == R.id.ib_product_search_result_pantry_action }.performClick()
        AppHost.idleUntil { pantryNames().isNotEmpty() }
        println("BACKEND " + backend("pantry"))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idleUntil(3000) { false }
        println("PANTRY " + texts())
    }

    @Test
    fun job53_scan_a_product() {
        val image = File.createTempFile("upc", ".png")
        val matrix = UPCAWriter().encode("012345012013", BarcodeFormat.UPC_A, 600, 300)
        val picture = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        ImageIO.write(picture, "png", image)
        System.setProperty("camera.image", image.path)
        start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        openPantry()
        tap("Scan item")
        AppHost.idleUntil(3000) { false }
        println("SCAN " + texts())
        all(top()).first { it.id == R.id.b_dialog_flavor_scan_soft_ask_action_next }.performClick()
        AppHost.idleUntil(2000) { false }
        println("SCAN2 " + texts() + all(top()).first { it.id == R.id.b_dialog_flavor_scan_soft_ask_action_start }.isShown)
        all(top()).first { it.id == R.id.b_dialog_flavor_scan_soft_ask_action_start }.performClick()
        AppHost.idleUntil(3000) { false }
        println("SCAN3 " + texts())
        waitFor("Ground Ginger")
        println("PREVIEW " + texts())
    }
}
