/*
 * Harness for running the whole app in tests. launch prepares the process and records each
 * activity controller. idleUntil turns the main looper while background threads work, and logIn
 * drives the app's own authentication repository. finish undoes the process-wide state
 * (controllers, Koin, BackendServer, caches, Branch) so the next test in the same JVM starts
 * clean. Tests call launch first and finish in @After.
 */
package com.melvero.flavormakers

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.melvero.flavormakers.data.source.local.cache.*
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.features.FlavorMakerActivity
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

/**
 * Runs the app in Robolectric the way Android starts it: the backend stand-in up and the app's base URLs pointing at
 * it, the manifest's content providers installed (Robolectric has already created FlavorMakerApplication), then the
 * launcher activity.
 */
object AppHost {

    fun startBackend() {
        // BackendServer is started only while it has no URL, so a second launch within one test
        // reuses the running server.
        if (BackendServer.url.isEmpty()) BackendServer.start(0)
        // launch calls this before creating the providers and the activity, so those see these
        // properties.
        System.setProperty("flavormakers.api.url", BackendServer.apiUrl)
        System.setProperty("flavormakers.whisk.url", BackendServer.whiskUrl)
        Branch.setAPIUrl(BackendServer.branchUrl)
        // HTTPS connections opened through HttpsURLConnection after this use BackendServer's
        // socket factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.ssl.socketFactory)
    }

    fun launch(intent: Intent? = null, backend: Boolean = true): ActivityController<FlavorMakerActivity> {
        // With backend = false, the properties, the Branch URL and the socket factory stay as they
        // were.
        if (backend) startBackend()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Android's own handler ends a crashing app's process; here a background thread's crash is printed, and
        // Crashlytics, which installs itself in front of this handler, hands the crash on to it instead of exiting
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Crash in ${thread.name}"); error.printStackTrace() }
        // A normal permission of the manifest's, which Android grants at install
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // A phone is in touch mode: no view takes focus unasked, so no page scrolls down to a button that gets enabled
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // Providers are created from the package's own manifest entries, each with its
        // ProviderInfo; the !! makes a package without providers fail here.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // setup() takes the activity through create, start, resume and visible; the controller is
        // kept so finish can close it.
        return Robolectric.buildActivity(FlavorMakerActivity::class.java, intent).setup().also { launched += it }
    }

    /** Runs the main looper (and its clock) until [done] holds, for at most [timeoutMs] of real time. */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        // The timeout counts real time, but each round moves the looper's clock by 100 ms. With
        // the default 30 s and rounds of at least 20 ms, the looper can advance up to 150 s of its
        // own time.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // done is checked only after a first idle step, so even a condition that already holds
            // costs one 100 ms step.
            if (done()) return true
            // The real-time sleep lets background threads, such as coroutine dispatchers and the
            // server, make progress between rounds.
            Thread.sleep(20)
        }
        return false
    }

    /** The app's navigation, as FlavorMakerActivity hosts it. */
    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment).navController

    /**
     * Collects depth-first in child order, so the list follows the order the views are laid out in
     * the hierarchy.
     */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { texts(activity.window.decorView, it) }

    private fun texts(view: View, out: MutableList<String>) {
        // isShown also checks every ancestor, so a view inside a hidden group is skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // The window must already be laid out, since createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // absoluteFile gives even a bare relative name a parent directory to create.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Ends a test's app: Koin and Branch are started again by the next test's FlavorMakerApplication, the backend
     * stand-in starts afresh from its seed, and the app's caches are emptied.
     */
    private val launched = mutableListOf<ActivityController<FlavorMakerActivity>>()

    fun finish() {
        // The app's activities end with its process, leaving no frame of theirs for the next test's start
        launched.forEach { runCatching { it.close() } }
        launched.clear()
        // Starting Koin twice in one process fails, so the container is stopped before the next
        // test's application starts it.
        stopKoin()
        BackendServer.stop()
        // The next test is a new app process: the app's process-wide caches start empty
        listOf(ArticleCache, CalendarRangeCache, ContestCache, DetailedArticleCache, DetailedProductCache, DetailedRecipeCache, FeedCache, MealPlanCache, MealPlanPreferencesCache, ProductCache, RecipeCache, RecommendationCache, VideoCache).forEach { cache ->
            val clear = cache.javaClass.methods.firstOrNull { it.name == "clear" && it.parameterCount == 0 }
            if (clear != null) clear.invoke(cache) else cache.javaClass.methods.first { it.name == "setCachedValue" }.invoke(cache, null)
        }
        // Branch keeps its session with the Application it started in: its own reset lets the next one start it anew
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
    }

    /**
     * Never reset by finish, so each argument-less logIn in the JVM gets an address no earlier
     * call used.
     */
    private var users = 0

    /**
     * Gives the running app (launched, on its main screen) a logged-in user through its own IAuthenticationRepository,
     * as its create-account and e-mail verification screens do: signs [email] up unless the Cognito stand-in already
     * holds it, confirms it with the code the stand-in logs, then signs in.
     */
    fun logIn(email: String = "cook${++users}@example.com", password: String = "secret123") {
        // The repository comes from the running app's Koin container, so launch must already have
        // run.
        val repository = GlobalContext.get().get<IAuthenticationRepository>()
        var failure: Throwable? = null
        // The work runs on Dispatchers.IO while this thread turns the main looper through
        // idleUntil, which the app's main-thread callbacks need.
        val job = CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // The inner runCatching lets a failed sign-up, such as for an address already
                // held, skip confirmation and go straight to sign-in.
                runCatching { repository.signUp("Test", "Cook", email, password, { _, _, _, _ -> }, {}) }.onSuccess {
                    val code = ShadowLog.getLogsForTag("CognitoStandIn")
                        .last { it.msg.startsWith("confirmation code for $email:") }.msg.substringAfterLast(' ')
                    repository.confirmEmailVerificationCode(email, code)
                }
                repository.signIn(email, password)
            }.onFailure { failure = it }
        }
        // Fails after idleUntil's default 30 s if the job is still running.
        check(idleUntil { job.isCompleted }) { "log-in of $email did not finish" }
        // The failure, captured on the IO thread, is rethrown on the test thread.
        failure?.let { throw it }
    }
}
