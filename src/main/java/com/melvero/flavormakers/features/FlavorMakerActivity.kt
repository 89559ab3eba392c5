/*
 * Hosts the app's navigation graph and routes incoming links to the view model. onCreate binds the
 * layout, hands the nav controller to viewModel.navigation, subscribes to connectivity and login
 * events, initializes the consent manager and then routes the launch intent. onNewIntent replaces
 * the intent and routes it again, and onStart starts a Branch session whose callback routes its
 * payload. Custom-scheme links are dispatched by host in handleDeepLink, and any unknown host
 * re-initializes the Branch session. The destination listener is attached only between onResume
 * and onPause, so status bar styling follows navigation only while the screen is in the
 * foreground.
 */
package com.melvero.flavormakers.features

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.getHideRecipePreparationExtra
import com.melvero.flavormakers.common.extensions.isInstantAppIntent
import com.melvero.flavormakers.common.extensions.setStatusBarAppearance
import com.melvero.flavormakers.consent.OneTrustManager
import com.melvero.flavormakers.customviews.TextViewBar
import com.melvero.flavormakers.databinding.ActivityFlavorMakerBinding
import com.melvero.flavormakers.deeplink.extractDataType
import com.melvero.flavormakers.deeplink.getAppLinkData
import com.melvero.flavormakers.deeplink.isArticle
import com.melvero.flavormakers.deeplink.isCollection
import com.melvero.flavormakers.deeplink.isContest
import com.melvero.flavormakers.deeplink.isFeatured
import com.melvero.flavormakers.deeplink.isGiftSet
import com.melvero.flavormakers.deeplink.isProduct
import com.melvero.flavormakers.deeplink.isRecipe
import com.melvero.flavormakers.deeplink.isVideo
import com.melvero.flavormakers.domain.model.DeepLinkData
import io.branch.referral.Branch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlavorMakerActivity : AppCompatActivity() {

    private var _binding: ActivityFlavorMakerBinding? = null
    /**
     * Throws if read before onCreate assigns _binding or after onDestroy clears it; the lazy
     * message bars below read it, so they must first be used between those two calls.
     */
    val binding get() = _binding!!
    /**
     * Resolved on first access from the nav host container view; it is first touched in onCreate
     * after setContentView and after the controller tag is stored, so the lookup can succeed.
     */
    private val flavorMakerNavController: NavController by lazy {
        Navigation.findNavController(
            this,
            R.id.fcv_flavor_maker_nav_host
        )
    }

    /**
     * Passes true to setStatusBarAppearance only on the main_inspiration destination; every other
     * destination passes false.
     */
    val navControllerListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        setStatusBarAppearance(destination.id == R.id.main_inspiration)
    }
    val viewModel by viewModel<FlavorMakerViewModel>()

    private val oneTrustManager: OneTrustManager by inject()

    /**
     * Only the host of these URIs is ever compared, never the scheme or path, so any link whose
     * host matches is routed the same way.
     */
    val appLoginRedirect: Uri = Uri.parse("mccormick://login")
    val appLogoutRedirect: Uri = Uri.parse("mccormick://logout")
    val privacyDeepLink: Uri = Uri.parse("mccormick://privacy")

    /**
     * Singular and plural hosts are paired in handleDeepLink and reach the same handler; contest
     * has only the singular form.
     */
    val recipeDeepLink: Uri = Uri.parse("mccormick://recipe")
    val recipesDeepLink: Uri = Uri.parse("mccormick://recipes")
    val contestDeepLink: Uri = Uri.parse("mccormick://contest")

    val videoDeepLink: Uri = Uri.parse("mccormick://video")
    val videosDeepLink: Uri = Uri.parse("mccormick://videos")

    val productDeepLink: Uri = Uri.parse("mccormick://product")
    val productsDeepLink: Uri = Uri.parse("mccormick://products")

    val featuredDeepLink: Uri = Uri.parse("mccormick://featured")
    val featuredsDeepLink: Uri = Uri.parse("mccormick://featureds")

    val articleDeepLink: Uri = Uri.parse("mccormick://article")
    val articlesDeepLink: Uri = Uri.parse("mccormick://articles")

    val giftSetDeepLink: Uri = Uri.parse("mccormick://gift")
    val giftsSetDeepLink: Uri = Uri.parse("mccormick://gifts")

    /**
     * Indefinite duration, so it stays up until actionDismissNoInternetMessage or
     * actionConnectionIsBack dismisses it.
     */
    private val noInternetMessage: TextViewBar by lazy {
        TextViewBar(
            binding.root as ViewGroup, this, TextViewBar.Duration.INDEFINITE,
            R.string.connectivity_no_internet_message_content_text, R.color.charcoal_900
        )
    }
    private val connectionIsBackMessage: TextViewBar by lazy {
        TextViewBar(
            binding.root as ViewGroup, this, TextViewBar.Duration.SHORT,
            R.string.connectivity_connection_is_back_message_content_text, R.color.barf_green
        )
    }

    // Prefers the app link data of the current intent, falling back to the Branch payload
    val branchReferralInitListener =
        Branch.BranchReferralInitListener { jsonObject, _ ->
            val data = intent?.getAppLinkData() ?: jsonObject?.extractDataType()
            // When neither source yields data nothing happens; otherwise the first matching type
            // check wins in this order, and a type matching none is ignored.
            data?.apply {
                when {
                    isContest() -> viewModel.handleContestDeepLink(this)
                    isRecipe() -> viewModel.handleRecipeDeepLink(this)
                    isVideo() -> viewModel.handleVideoDeepLink(this)
                    isProduct() -> viewModel.handleProductDeepLink(this)
                    isFeatured() -> viewModel.handleFeaturedDeepLink(this)
                    isArticle() -> viewModel.handleArticleDeepLink(this)
                    isGiftSet() -> viewModel.handleGiftSetDeepLink(this)
                    isCollection() -> viewModel.handleCollectionDeepLink(this)
                }
            }
        }

    /**
     * True when the link arrived as a string extra under EXTRA_DEEP_LINK; the result is passed
     * along to most handlers in handleDeepLink.
     */
    private fun containsNotificationDeepLinkData() =
        intent?.extras?.getString(EXTRA_DEEP_LINK) != null

    private fun handleDeepLink(intent: Intent?) {
        val data: Uri? = intent?.data ?: intent?.extras?.getString(EXTRA_DEEP_LINK)?.let {
            Uri.parse(
                it
            )
        }
        // Without app link data, the first path segment of the uri is used as the content
        val deepLinkData: DeepLinkData = intent.getAppLinkData() ?: DeepLinkData.create(
            content = data?.pathSegments?.firstOrNull()
        )
        // When neither source supplies a URI, nothing is routed and Branch is not re-initialized.
        data?.apply {
            // Hosts not listed here, including the login host, fall to the else branch, which
            // re-initializes the Branch session so branchReferralInitListener routes whatever
            // payload it returns.
            when (host) {
                // Logout links hand the whole URI to setupAuthenticationTokens, the same call that
                // login results use in onActivityResult.
                appLogoutRedirect.host -> viewModel.setupAuthenticationTokens(data)
                // launchPreferenceCenter runs in the callback given to initialize rather than
                // directly.
                privacyDeepLink.host -> oneTrustManager.initialize(this@FlavorMakerActivity) {
                    oneTrustManager.launchPreferenceCenter(this@FlavorMakerActivity)
                }
                recipeDeepLink.host, recipesDeepLink.host -> viewModel.handleRecipeDeepLink(
                    deepLinkData,
                    containsNotificationDeepLinkData()
                )
                videoDeepLink.host, videosDeepLink.host -> viewModel.handleVideoDeepLink(
                    deepLinkData,
                    containsNotificationDeepLinkData()
                )
                productDeepLink.host, productsDeepLink.host -> viewModel.handleProductDeepLink(
                    deepLinkData,
                    containsNotificationDeepLinkData()
                )
                featuredDeepLink.host, featuredsDeepLink.host -> viewModel.handleFeaturedDeepLink(
                    deepLinkData,
                    containsNotificationDeepLinkData()
                )
                contestDeepLink.host -> viewModel.handleContestDeepLink(
                    deepLinkData,
                    containsNotificationDeepLinkData()
                )
                articleDeepLink.host, articlesDeepLink.host -> viewModel.handleArticleDeepLink(
                    deepLinkData,
                    containsNotificationDeepLinkData()
                )
                giftSetDeepLink.host, giftsSetDeepLink.host -> viewModel.handleGiftSetDeepLink(
                    deepLinkData
                )
                else -> Branch.sessionBuilder(this@FlavorMakerActivity)
                    .withCallback(branchReferralInitListener)
                    .reInit()
            }
        }
    }

    private fun handleIntent(intent: Intent) {
        // Only instant-app intents are tracked, passing the hide-preparation extra; this is called
        // only from onCreate, so intents delivered later through onNewIntent are not tracked.
        if (intent.isInstantAppIntent()) {
            viewModel.trackInstallFromInstantApp(intent.getHideRecipePreparationExtra())
        }
    }

    private fun observeEvents() {
        // If the connection-is-back bar is visible, the no-internet bar is shown from its dismiss
        // callback instead of on top of it.
        viewModel.actionShowNoInternetMessage.observe(this) {
            if (connectionIsBackMessage.isShowing) {
                connectionIsBackMessage.dismiss {
                    noInternetMessage.show()
                }
            } else {
                noInternetMessage.show()
            }
        }

        viewModel.actionDismissNoInternetMessage.observe(this) {
            noInternetMessage.dismiss()
        }

        // Mirrors the no-internet observer: a visible no-internet bar is dismissed first and the
        // short connection-is-back bar is shown from its dismiss callback.
        viewModel.actionConnectionIsBack.observe(this) {
            if (noInternetMessage.isShowing) {
                noInternetMessage.dismiss {
                    connectionIsBackMessage.show()
                }
            } else {
                connectionIsBackMessage.show()
            }
        }

        viewModel.actionDismissConnectionIsBackMessage.observe(this) {
            connectionIsBackMessage.dismiss()
        }

        // The emitted value is asked to start its session with this activity.
        viewModel.actionRequestSocialLogin.observe(this) {
            it.getSession(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored. An OK result sets up tokens only when its
        // data URI has the login host; a canceled result notifies the view model; any other result
        // code does nothing.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.data?.let {
                    if (appLoginRedirect.host == it.host) {
                        viewModel.setupAuthenticationTokens(it)
                    }
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                viewModel.onSocialLoginCancelled()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to the views inflated afterwards.
        setTheme(R.style.FlavorMakerTheme)
        super.onCreate(savedInstanceState)

        val binding: ActivityFlavorMakerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_flavor_maker)
        binding.apply {
            lifecycleOwner = this@FlavorMakerActivity
            viewModel = this@FlavorMakerActivity.viewModel
        }
        (supportFragmentManager.findFragmentByTag(binding.fcvFlavorMakerNavHost.tag.toString()) as? NavHostFragment)?.apply {
            binding.fcvFlavorMakerNavHost.setTag(R.id.nav_controller_view_tag, navController)
        }

        // Assigned before setupNavigation and observeEvents, so anything that reads binding from
        // here on gets a value.
        _binding = binding
        viewModel.navigation.setupNavigation(flavorMakerNavController, this)

        observeEvents()
        setUpOneTrust()

        // Runs after setupNavigation and observeEvents, so the view model's navigation is wired
        // before the launch link is routed.
        handleDeepLink(intent)

        handleIntent(intent)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy; binding throws from here on.
        _binding = null
        oneTrustManager.clearOTSDKData()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, in onStart's Branch init, the Branch callback and
        // containsNotificationDeepLinkData, see the new intent rather than the launch one.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onPause() {
        super.onPause()
        viewModel.clearRequestBody()
        // Paired with the add in onResume, so the listener is registered at most once at a time.
        flavorMakerNavController.removeOnDestinationChangedListener(navControllerListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logIfNotificationSettingsChange()
        flavorMakerNavController.addOnDestinationChangedListener(navControllerListener)
    }

    override fun onStart() {
        super.onStart()
        // The session data prefers the app link data's path parsed as a URI, otherwise the
        // intent's data; the listener then routes the payload Branch returns.
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .withData(intent.getAppLinkData()?.path?.let { Uri.parse(it) } ?: intent?.data)
            .init()
    }

    override fun onSupportNavigateUp(): Boolean {
        // When the view model supplies doOnNavigateUp, it runs instead of the default up handling
        // and false is returned; otherwise the superclass handles it.
        return viewModel.doOnNavigateUp?.let {
            it.invoke()
            false
        } ?: super.onSupportNavigateUp()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        viewModel.onUserInteraction()
    }

    /**
     * Initializes the consent manager without a callback, unlike the privacy link path, which
     * opens the preference center from its callback.
     */
    private fun setUpOneTrust() = oneTrustManager.initialize(this)

    companion object {
        // Intent extra key holding a link string, read in handleDeepLink only when the intent has
        // no data URI.
        private const val EXTRA_DEEP_LINK = "deeplink"
        private const val LOGIN_REQUEST_CODE = 49281
    }
}
