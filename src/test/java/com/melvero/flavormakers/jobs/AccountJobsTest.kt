/*
 * Drives account journeys through the running app as a user would. Each test launches the app with
 * start, reaches screens by clicking views found in the topmost fragment, and checks the current
 * destination, field errors, dialog texts and the authentication repository taken from Koin. Codes
 * a user would receive by e-mail or from an authenticator are read back from ShadowLog messages.
 * After each click, settle lets the main looper run, and quiet waits out background app threads
 * around log-outs. AppHost.finish resets the process after every test.
 */
package com.melvero.flavormakers.jobs

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.amazonaws.mobileconnectors.cognitoauth.HostedSignInActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.melvero.flavormakers.AppHost
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.FlavorMakerActivity
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.userauthentication.UserAuthentication
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Set only by start, which every test calls first; a helper used before that throws.
     */
    private lateinit var activity: FlavorMakerActivity

    @After
    fun finish() = AppHost.finish()

    // ---- helpers: the app's screens as a user meets them

    private fun start() {
        activity = AppHost.launch().get()
        // start fails when the main screen is not current within idleUntil's 30 s.
        assertTrue(AppHost.idleUntil { at(R.id.main) })
    }

    /**
     * False while the graph has no current destination.
     */
    private fun at(destination: Int) = AppHost.navController(activity).currentDestination?.id == destination

    /**
     * The failure message names the destination by its resource entry name.
     */
    private fun go(destination: Int) =
        assertTrue("not at ${activity.resources.getResourceEntryName(destination)}", AppHost.idleUntil { at(destination) })

    /**
     * done never holds, so settle always takes about 600 ms of real time. Each round advances the
     * looper 100 ms and sleeps at least 20 ms, so up to 30 rounds, or 3 s of looper time, pass.
     */
    private fun settle() = AppHost.idleUntil(600) { false }

    /**
     * The nav host's last child fragment is the topmost screen, sheets and dialogs included;
     * requireView throws for one without a view.
     */
    private fun top(): View = (activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment)
        .childFragmentManager.fragments.last().let(Fragment::requireView)

    /**
     * The !! makes an id missing from the topmost screen fail at once.
     */
    private fun <T : View> view(id: Int): T = top().findViewById<T>(id)!!

    private fun type(id: Int, text: String) {
        // Sets the text directly, without key events: text watchers run but focus changes do not,
        // which is why leave exists.
        view<TextView>(id).text = text
    }

    private fun tap(id: Int) {
        view<View>(id).performClick()
        settle()
    }

    /** The button inside one of the app's progress-button includes. */
    private fun button(include: Int): View = view<View>(include).findViewById<View>(R.id.b_progress_button)!!

    private fun press(include: Int) {
        button(include).performClick()
        settle()
    }

    /**
     * Null while the field shows no error.
     */
    private fun error(layout: Int) = view<TextInputLayout>(layout).error?.toString()

    /** The field loses focus, as when the next one is tapped: the screens check a field then. */
    private fun leave(id: Int) {
        // Calls the field's own focus listener as if focus were lost; a field without a listener
        // throws here.
        view<View>(id).let { it.onFocusChangeListener.onFocusChange(it, false) }
        settle()
    }

    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()

    private fun texts(view: View): List<String> = mutableListOf<String>().also { collect(view, it) }

    private fun collect(view: View, out: MutableList<String>) {
        // Only each view's own visibility is checked, but stopping at a hidden group still skips
        // its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * Looked up on each call, so it always comes from the Koin container of the app launched in
     * this test.
     */
    private fun repository() = GlobalContext.get().get<IAuthenticationRepository>()

    private fun navigation() = GlobalContext.get().get<FlavorMakerGraphNavigation>()

    /**
     * Reads the repository's log-in state on the test thread with runBlocking.
     */
    private fun loggedIn() = runBlocking { repository().userIsLoggedIn() }

    /** Runs the app's own suspending code off the main thread while the main looper turns. */
    private fun inApp(block: suspend () -> Unit) {
        // The block runs on Dispatchers.IO so this thread can keep the main looper turning; the
        // helper fails if the block has not completed within 30 s.
        val job = CoroutineScope(Dispatchers.IO).launch { block() }
        assertTrue(AppHost.idleUntil { job.isCompleted })
    }

    /**
     * The app at rest: for two seconds of the main looper turning, no background thread runs the app's code. After a
     * log-out the main screen's token requests each sign out again in the background (the SDK still names the last
     * user) and open the join sheet; a log-in made before those have run loses its new session to them.
     */
    private fun quiet() {
        // since resets whenever another runnable thread has a frame from the app's packages, and
        // quiet passes after 2 s in a row without one. For example, busy until 1.5 s in means
        // passing at about 3.5 s; never quiet for 2 s within 30 s fails.
        var since = System.currentTimeMillis()
        assertTrue(AppHost.idleUntil {
            val busy = Thread.getAllStackTraces().any { (thread, stack) ->
                thread != Thread.currentThread() && thread.state == Thread.State.RUNNABLE &&
                    stack.any { it.className.startsWith("com.melvero") }
            }
            if (busy) since = System.currentTimeMillis()
            System.currentTimeMillis() - since > 2000
        })
    }

    /** Logs out once the app is at rest, back on the main screen, and waits until the app's forced sign-in has run. */
    private fun signOut() {
        // Waiting first keeps earlier background work from running into the sign-out.
        quiet()
        inApp { repository().signOut() }
        // Returning to main is what lets the main screen's requests run, and the second quiet
        // waits for them to end.
        AppHost.navController(activity).popBackStack(R.id.main, false)
        quiet()
    }

    /** An account the stand-in holds, made and confirmed through the app's repository, not signed in here. */
    private fun account(email: String, password: String = "secret123") = inApp {
        // The empty lambdas fill callback parameters whose results this helper does not need.
        repository().signUp("Test", "Cook", email, password, { _, _, _, _ -> }, {})
        // The account is confirmed with the last word of the latest matching log message, as the
        // verification screen would receive it.
        repository().confirmEmailVerificationCode(email, logged("confirmation code for $email:").substringAfterLast(' '))
    }

    private fun logged(prefix: String) =
        ShadowLog.getLogsForTag("CognitoStandIn").last { it.msg.startsWith(prefix) }.msg

    /** The join sheet: the one the app's forced sign-in opened, or opened from the main screen. */
    private fun openJoin() {
        // A sheet already open, for instance from the forced sign-in, is reused; otherwise the
        // sheet is opened from main.
        if (!at(R.id.join_flavor_maker)) {
            AppHost.navController(activity).popBackStack(R.id.main, false)
            navigation().navigateToJoinFlavorMaker()
        }
        go(R.id.join_flavor_maker)
        settle()
    }

    private fun openLogin(email: String, password: String) {
        // The sheet's e-mail button leads to the login screen, whose fields are then filled.
        openJoin()
        tap(R.id.b_join_flavor_maker_email)
        go(R.id.login)
        type(R.id.tiet_login_email, email)
        type(R.id.tiet_login_password, password)
        // settle lets the screen's checks on the typed text run before the caller presses
        // anything.
        settle()
    }

    private fun openSettings() {
        // Opening from main gives the same back stack whatever screen the test was on.
        AppHost.navController(activity).popBackStack(R.id.main, false)
        navigation().navigateToSettings()
        go(R.id.settings)
        settle()
    }

    /** Settings from the main screen, then its profile row. */
    private fun openProfile() {
        openSettings()
        // Profile is reached only through settings' account row.
        tap(R.id.tv_account_details)
        go(R.id.profile)
    }

    /** A device browser with Custom Tabs, which the social sign-in asks for. */
    private fun installBrowser() {
        // Registers, in the shadow package manager, an activity that handles browsable http VIEW
        // intents and a service answering the Custom Tabs action. Without them the social buttons
        // show a dialog instead of starting sign-in, as socialMistakes checks.
        val packages = shadowOf(activity.packageManager)
        val browser = ComponentName("com.android.chrome", "com.android.chrome.Main")
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        val tabs = ComponentName("com.android.chrome", "com.android.chrome.Tabs")
        packages.addServiceIfNotPresent(tabs)
        packages.addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
    }

    /** Taps a provider on the join sheet and answers the hosted sign-in page; returns to the app with its result. */
    private fun socialSignIn(provider: Int, email: String, first: String = "Gina", last: String = "Green", cancel: Boolean = false) {
        button(provider).performClick()
        settle()
        // The hosted page is the activity the app started for a result, and it is built from that
        // same intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        val hosted = Robolectric.buildActivity(HostedSignInActivity::class.java, started.intent).setup().get()
        // The page's views are reached by position in its root layout: children 1 to 3 take the
        // e-mail, first and last name, and child 4 or 5 is clicked depending on cancel.
        val page = hosted.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (page.getChildAt(1) as TextView).text = email
        (page.getChildAt(2) as TextView).text = first
        (page.getChildAt(3) as TextView).text = last
        page.getChildAt(if (cancel) 5 else 4).performClick()
        // The hosted activity's result code and intent are delivered back to the app's activity,
        // as if it had finished.
        shadowOf(activity).receiveResult(started.intent, shadowOf(hosted).resultCode, shadowOf(hosted).resultIntent)
        settle()
    }

    // ---- jobs

    @Test
    fun joinSheetOffersEveryWayInAndClosesForAUser() {
        start()
        // The loyalty tile's sign-up on the inspiration feed opens the join sheet.
        (top().findViewById<View>(R.id.b_signup))!!.performClick()
        // The sheet must open from the feed's own button, not only through navigation.
        go(R.id.join_flavor_maker)
        settle()
        val texts = texts(top())
        // Every way in must be on the sheet: the three providers, log in and sign up.
        listOf("Join FlavorMaker", "Continue with Google", "Continue with Facebook", "Continue with Apple", "Log in", "Sign up")
            .forEach { assertTrue("$it in $texts", it in texts) }
        tap(R.id.b_join_flavor_maker_sign_up)
        go(R.id.create_account)
        // Already logged in: the sheet closes by itself.
        AppHost.logIn()
        // With a user now logged in, the sheet is opened again from main.
        AppHost.navController(activity).popBackStack(R.id.main, false)
        navigation().navigateToJoinFlavorMaker()
        // Checked at once, before the looper turns, because the sheet closes itself once it runs.
        assertTrue(at(R.id.join_flavor_maker))
        // It then has to get back to main on its own.
        assertTrue(AppHost.idleUntil { at(R.id.main) })
    }

    @Test
    fun loginMistakes_emptyEmailShortPasswordWrongPassword() {
        start()
        // The account exists and is confirmed, so the later failure comes from the password alone.
        account("eve@example.com")
        // An empty e-mail and a three-character password; their checks run only on focus loss,
        // which leave simulates.
        openLogin("", "abc")
        leave(R.id.tiet_login_email)
        leave(R.id.tiet_login_password)
        assertEquals(activity.getString(R.string.validation_error_email_invalid_format), error(R.id.til_login_email))
        assertEquals(activity.getString(R.string.validation_error_password_minimum_length), error(R.id.til_login_password))
        // The login button stays disabled while either field is invalid.
        assertFalse(button(R.id.i_login).isEnabled)
        type(R.id.tiet_login_email, "eve@example.com")
        type(R.id.tiet_login_password, "wrong-password")
        settle()
        press(R.id.i_login)
        // The error dialog appears only after the request to the server, so it is polled.
        assertTrue(dialogTexts().toString(), AppHost.idleUntil { "The email or password is not correct." in dialogTexts() })
        assertTrue(at(R.id.login))
        assertFalse(loggedIn())
        // An account that has not confirmed its e-mail: the login opens the e-mail verification.
        ShadowDialog.getLatestDialog().dismiss()
        // This account is signed up but never confirmed.
        inApp { repository().signUp("Test", "Cook", "pending@example.com", "secret123", { _, _, _, _ -> }, {}) }
        type(R.id.tiet_login_email, "pending@example.com")
        type(R.id.tiet_login_password, "secret123")
        settle()
        press(R.id.i_login)
        // A correct password for an unconfirmed account leads to e-mail verification instead of
        // main.
        go(R.id.email_verification)
    }

    @Test
    fun loggingInAgainAsTheSameUserKeepsTheSession() {
        start()
        // On the second call, sign-up fails for the existing account, confirmation is skipped, and
        // it signs in again over the live session.
        AppHost.logIn("max@example.com", "secret123")
        AppHost.logIn("max@example.com", "secret123")
        // The session still names the same user after the repeat.
        assertEquals("max@example.com", runBlocking { repository().getCurrentUser() }?.email)
    }

    @Test
    fun signInWithGoogleThroughTheHostedPage() {
        start()
        installBrowser()
        openJoin()
        socialSignIn(R.id.i_join_flavor_maker_google, "gina@example.com")
        // A successful hosted sign-in returns the app to main.
        go(R.id.main)
        assertTrue(AppHost.idleUntil { loggedIn() })
        val user = runBlocking { repository().getCurrentUser() }!!
        assertEquals("gina@example.com", user.email)
        // socialAccount marks a user who signed in through a provider rather than with a password.
        assertTrue(user.socialAccount)
    }

    @Test
    fun socialMistakes_noBrowserNoEmailCancel() {
        start()
        openJoin()
        // With no browser registered yet, the click shows a dialog naming the provider.
        button(R.id.i_join_flavor_maker_google).performClick()
        settle()
        assertTrue(dialogTexts().toString(), dialogTexts().any { "Google" in it })
        ShadowDialog.getLatestDialog().dismiss()
        installBrowser()
        // An empty e-mail on the hosted page must end in an error dialog.
        socialSignIn(R.id.i_join_flavor_maker_facebook, "")
        assertTrue(dialogTexts().toString(), dialogTexts().isNotEmpty())
        ShadowDialog.getLatestDialog().dismiss()
        // After cancelling, the button is enabled again and nobody is logged in.
        socialSignIn(R.id.i_join_flavor_maker_apple, "abe@example.com", cancel = true)
        assertTrue(button(R.id.i_join_flavor_maker_apple).isEnabled)
        assertFalse(loggedIn())
    }

    @Test
    fun newUserCreatesAccountVerifiesLogsOutAndLogsInAgain() {
        start()
        openJoin()
        tap(R.id.b_join_flavor_maker_sign_up)
        go(R.id.create_account)
        type(R.id.tiet_create_account_first_name, "Ann")
        type(R.id.tiet_create_account_last_name, "Cook")
        type(R.id.tiet_create_account_email, "ann@example.com")
        type(R.id.tiet_create_account_password, "secret123")
        settle()
        press(R.id.i_create_account)
        go(R.id.email_verification)
        // The verification code is the last word of the matching log message.
        type(R.id.tiet_email_verification_verification_code, logged("confirmation code for ann@example.com").substringAfterLast(' '))
        settle()
        press(R.id.i_email_verification_done)
        go(R.id.main)
        assertTrue(loggedIn())
        // The first name typed on the form must be on the new user.
        assertEquals("Ann", runBlocking { repository().getCurrentUser() }!!.firstName)
        // Logged out, the new user logs in again with e-mail and password.
        signOut()
        // The user must be logged out before logging in again with the same credentials.
        assertFalse(loggedIn())
        openLogin("ann@example.com", "secret123")
        press(R.id.i_login)
        go(R.id.main)
        assertTrue(AppHost.idleUntil { loggedIn() })
    }

    @Test
    fun createAccountMistakes_fieldsExistingUser() {
        start()
        // This account already exists, so creating it again later must fail.
        account("lou@example.com")
        openJoin()
        tap(R.id.b_join_flavor_maker_sign_up)
        go(R.id.create_account)
        // A lone space must count as empty, and the e-mail and password are ones the checks
        // reject.
        type(R.id.tiet_create_account_first_name, " ")
        type(R.id.tiet_create_account_email, "lou@example")
        type(R.id.tiet_create_account_password, "abc")
        // Leaving each field in turn triggers its check.
        listOf(R.id.tiet_create_account_first_name, R.id.tiet_create_account_email, R.id.tiet_create_account_password).forEach(::leave)
        assertEquals(activity.getString(R.string.validation_error_required_field), error(R.id.til_create_account_first_name))
        assertEquals(activity.getString(R.string.validation_error_email_invalid_format), error(R.id.til_create_account_email))
        assertEquals(activity.getString(R.string.validation_error_password_minimum_length), error(R.id.til_create_account_password))
        // The create button stays disabled while any field is invalid.
        assertFalse(button(R.id.i_create_account).isEnabled)
        type(R.id.tiet_create_account_first_name, "Lou")
        type(R.id.tiet_create_account_last_name, "Reed")
        type(R.id.tiet_create_account_email, "lou@example.com")
        type(R.id.tiet_create_account_password, "secret123")
        settle()
        // The fields are now valid, but the address is already held, so the server's answer is
        // polled for the exists dialog.
        press(R.id.i_create_account)
        val exists = activity.getString(R.string.create_account_email_error_dialog)
        assertTrue(dialogTexts().toString(), AppHost.idleUntil { exists in dialogTexts() })
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test
    fun forgotAndResetPassword_blankCodeAndNotMatchingConfirmationFirst() {
        start()
        account("fay@example.com")
        // The password field is left empty; only the e-mail is carried forward.
        openLogin("fay@example.com", "")
        tap(R.id.b_login_forgot_password)
        go(R.id.forgot_password)
        // Reset is pressed without typing, so the e-mail comes from the login form, as the reset
        // code logged for that account later shows.
        press(R.id.i_forgot_password_reset_password)
        go(R.id.reset_password)
        assertTrue(dialogTexts().toString(), "Check your email" in dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()
        type(R.id.tiet_reset_password_password, "newsecret1")
        type(R.id.tiet_reset_password_confirm_password, "newsecret2")
        // The code is left blank and the confirmation differs, so both errors must show before the
        // code is typed.
        listOf(R.id.tiet_reset_password_verification_code, R.id.tiet_reset_password_password, R.id.tiet_reset_password_confirm_password)
            .forEach(::leave)
        assertEquals(activity.getString(R.string.validation_error_required_field), error(R.id.til_reset_password_verification_code))
        assertEquals(
            activity.getString(R.string.validation_error_password_confirmation_not_matching),
            error(R.id.til_reset_password_confirm_password)
        )
        assertFalse(button(R.id.i_reset_password_done).isEnabled)
        // The code and a matching confirmation are then filled in to complete the reset.
        type(R.id.tiet_reset_password_verification_code, logged("password reset code for fay@example.com").substringAfterLast(' '))
        type(R.id.tiet_reset_password_confirm_password, "newsecret1")
        settle()
        press(R.id.i_reset_password_done)
        // The app signs in with the new password, which the stand-in checks.
        assertTrue(AppHost.idleUntil { loggedIn() })
    }

    @Test
    fun forcedResetForAMigratedUser() {
        start()
        // The account's password differs from the one tried below, so the login cannot succeed.
        account("gus@example.com", "oldsecret")
        // An install brought over from the app's earlier version: its password check is not yet done.
        GlobalContext.get().get<IPreferenceRepository>().passwordValidationIsComplete = false
        // On a migrated install, a failed login opens the forced reset instead of the
        // wrong-password dialog.
        openLogin("gus@example.com", "not-the-password")
        press(R.id.i_login)
        go(R.id.force_reset_password)
        // The reset form starts with the login's e-mail.
        assertEquals("gus@example.com", view<TextView>(R.id.tiet_force_reset_password_email).text.toString())
        type(R.id.tiet_force_reset_password_email, "gus@example")
        // A malformed e-mail must show an error once the field is left.
        leave(R.id.tiet_force_reset_password_email)
        assertTrue(error(R.id.til_force_reset_password_email) != null)
        type(R.id.tiet_force_reset_password_email, "gus@example.com")
        settle()
        press(R.id.i_force_reset_password_reset_password)
        go(R.id.reset_password)
        // The latest reset code logged names this account, showing the reset went to it.
        assertTrue(logged("password reset code for").startsWith("password reset code for gus@example.com"))
    }

    /** Logged in as hal, two-step verification switched on in settings: its setup sheet. */
    private fun openTwoStepSetup() {
        // The user is logged in through the repository directly, not through the screens.
        AppHost.logIn("hal@example.com", "secret123")
        openSettings()
        tap(R.id.b_settings_section_item_mfa)
        go(R.id.mfa_settings)
        tap(R.id.s_settings_mfa_switch)
        go(R.id.mfa_settings_setup)
    }

    @Test
    fun twoStepVerificationOnThenAtLoginThenOff() {
        start()
        openTwoStepSetup()
        // The logged message carries the secret and a current code; the screen's tv_code text must
        // be part of it.
        val secret = logged("authenticator secret for hal@example.com")
        assertTrue(secret.contains(view<TextView>(R.id.tv_code).text))
        // Submit stays disabled until a code is typed.
        assertFalse(button(R.id.i_mfa_settings_enable_submit).isEnabled)
        // The code is the text after "current code " up to the closing parenthesis.
        type(R.id.tiet_mfa_settings_enable_otp, secret.substringAfter("current code ").removeSuffix(")"))
        settle()
        press(R.id.i_mfa_settings_enable_submit)
        go(R.id.mfa_settings)
        // Two-step settings must now report verification as on.
        assertTrue("Two-step verification is on" in texts(top()))
        signOut()
        openLogin("hal@example.com", "secret123")
        press(R.id.i_login)
        // With two-step on, a correct password stops at code validation instead of main.
        go(R.id.mfa_validation)
        type(R.id.tiet_mfa_validation_code, logged("authenticator code for hal@example.com").substringAfterLast(' '))
        settle()
        press(R.id.i_mfa_validation_submit)
        assertTrue(AppHost.idleUntil { loggedIn() })
        openSettings()
        tap(R.id.b_settings_section_item_mfa)
        go(R.id.mfa_settings)
        settle()
        tap(R.id.s_settings_mfa_switch)
        // Switching it off is polled until the repository reports it off.
        assertTrue(AppHost.idleUntil { runBlocking { !repository().getMfaEnabled() } })
    }

    @Test
    fun backOnTheSetupSheetReturnsToTwoStepSettings() {
        start()
        openTwoStepSetup()
        val sheet = (activity.supportFragmentManager.findFragmentById(R.id.fcv_flavor_maker_nav_host) as NavHostFragment)
            .childFragmentManager.fragments.last() as DialogFragment
        // Back is sent to the sheet's dialog as a down and up pair, as a key press delivers it.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.requireDialog().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        settle()
        assertEquals(R.id.mfa_settings, AppHost.navController(activity).currentDestination?.id)
    }

    @Test
    fun editProfileName() {
        start()
        AppHost.logIn("ivy@example.com", "secret123")
        openProfile()
        // The save action is the toolbar menu's item, checked through its enabled state.
        val save = view<MaterialToolbar>(R.id.t_profile).menu.findItem(R.id.profile_save)
        type(R.id.tiet_profile_first_name, "")
        settle()
        // An empty first name must disable saving.
        assertFalse(save.isEnabled)
        type(R.id.tiet_profile_first_name, "Ivana")
        settle()
        assertTrue(save.isEnabled)
        // performIdentifierAction runs the same handler as tapping the item.
        view<MaterialToolbar>(R.id.t_profile).menu.performIdentifierAction(R.id.profile_save, 0)
        assertTrue(AppHost.idleUntil { runBlocking { repository().getCurrentUser() }?.firstName == "Ivana" })
        // The stand-in holds the new name.
        var held: String? = null
        // Reads the details through UserAuthentication, whose callback receives the first name.
        inApp { GlobalContext.get().get<UserAuthentication>().updateDetails { first, _, _ -> held = first } }
        assertEquals("Ivana", held)
    }

    @Test
    fun changePassword_shortAndNotMatchingFirst() {
        start()
        AppHost.logIn("jay@example.com", "secret123")
        openProfile()
        tap(R.id.b_profile_change_password)
        go(R.id.change_password)
        type(R.id.tiet_change_password_current_password, "secret123")
        type(R.id.tiet_change_password_new_password, "abc")
        // A three-character password with a four-character confirmation is both too short and not
        // matching.
        type(R.id.tiet_change_password_confirm_password, "abcd")
        listOf(R.id.tiet_change_password_new_password, R.id.tiet_change_password_confirm_password).forEach(::leave)
        assertEquals(activity.getString(R.string.validation_error_password_minimum_length), error(R.id.til_change_password_new_password))
        assertEquals(
            activity.getString(R.string.validation_error_password_confirmation_not_matching),
            error(R.id.til_change_password_confirm_password)
        )
        val save = view<MaterialToolbar>(R.id.t_change_password).menu.findItem(R.id.change_password_save)
        // Save stays disabled while either check fails.
        assertFalse(save.isEnabled)
        type(R.id.tiet_change_password_new_password, "secret456")
        type(R.id.tiet_change_password_confirm_password, "secret456")
        settle()
        assertTrue(save.isEnabled)
        view<MaterialToolbar>(R.id.t_change_password).menu.performIdentifierAction(R.id.change_password_save, 0)
        // A successful save returns to profile.
        go(R.id.profile)
        signOut()
        // Only the new password must work after signing out.
        openLogin("jay@example.com", "secret456")
        press(R.id.i_login)
        assertTrue(AppHost.idleUntil { loggedIn() })
    }

    @Test
    fun logOutThenDeleteAccount() {
        val requests = mutableListOf<String>()
        // A java.util.logging handler collects messages logged under the OkHttp client's logger;
        // it is removed in finally so later tests do not keep collecting.
        val http = object : Handler() {
            override fun publish(record: LogRecord) { requests += record.message }
            override fun flush() = Unit; override fun close() = Unit
        }
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(http)
        try {
            start()
            AppHost.logIn("kim@example.com", "secret123")
            openProfile()
            // Waiting first lets earlier background work finish before the log-out.
            quiet()
            tap(R.id.b_profile_logout)
            assertTrue("Do you want to log out?" in dialogTexts())
            confirmDialog()
            assertTrue(AppHost.idleUntil { !loggedIn() })
            // Waiting again lets the background sign-outs that follow a log-out finish before the
            // next log-in.
            quiet()
            AppHost.logIn("kim@example.com", "secret123")
            openProfile()
            tap(R.id.b_profile_delete_account)
            confirmDialog()
            assertTrue(AppHost.idleUntil { !loggedIn() })
            // The delete request's log line starts with its method and ends with the account path.
            assertTrue(requests.any { it.startsWith("--> DELETE") && it.endsWith("api/users/me") })
        } finally {
            Logger.getLogger("okhttp3.OkHttpClient").removeHandler(http)
        }
    }

    @Test
    fun deleteAccountOfflineShowsNoInternet() {
        start()
        AppHost.logIn("ola@example.com", "secret123")
        openProfile()
        // The backend out of reach, as with no connection (the next test's launch starts it afresh).
        BackendServer.stop()
        // With the server stopped, the delete request cannot reach it.
        tap(R.id.b_profile_delete_account)
        confirmDialog()
        val offline = activity.getString(R.string.authentication_network_error_dialog)
        assertTrue(dialogTexts().toString(), AppHost.idleUntil { offline in dialogTexts() })
        // A delete that never reached the server leaves the user logged in.
        assertTrue(loggedIn())
    }
}
