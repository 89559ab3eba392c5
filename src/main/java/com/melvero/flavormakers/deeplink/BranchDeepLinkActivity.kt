/*
 * A pass-through activity that starts a Branch session and turns the referring parameters into an
 * Intent for FlavorMakerActivity. It starts that Intent and then finishes itself with no
 * transition animation. onStart initialises the session from the launching Intent's URI, and
 * onNewIntent re-initialises it when a new Intent yields a URI. Both use the same listener, which
 * sends non-null params through handleDeepLink. handleDeepLink attaches the parsed DeepLinkData
 * and a scheme URI chosen from the data's path.
 */
package com.melvero.flavormakers.deeplink

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.melvero.flavormakers.domain.model.DeepLinkData
import com.melvero.flavormakers.features.FlavorMakerActivity
import io.branch.referral.Branch
import io.branch.referral.Defines
import org.json.JSONObject

class BranchDeepLinkActivity : AppCompatActivity() {

    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { referringParams: JSONObject?, error: io.branch.referral.BranchError? ->
            if (referringParams != null) {
                handleDeepLink(referringParams)
            } else {
                // Null params open the main screen as is, and this activity then closes.
                startActivity(createFlavorMakerActivityIntent())
                finish()
                // Zero enter and exit animations make the hand-off to the main screen appear
                // without a visible transition.
                overridePendingTransition(0, 0)
            }
        }

    private fun createDeepLinkIntent(deepLinkData: DeepLinkData): Intent {
        val intent = createFlavorMakerActivityIntent()
        setAppLinkData(intent, deepLinkData)
        // The first matching path prefix picks the URI, so path "recipe/42" selects the recipes
        // URI. An unmatched path leaves data null, but the DeepLinkData extra is still attached.
        intent.data = when {
            deepLinkData.isRecipe() -> Uri.parse("mccormick://recipes")
            deepLinkData.isVideo() -> Uri.parse("mccormick://video")
            deepLinkData.isProduct() -> Uri.parse("mccormick://products")
            deepLinkData.isFeatured() -> Uri.parse("mccormick://featured")
            deepLinkData.isContest() -> Uri.parse("mccormick://contest")
            deepLinkData.isArticle() -> Uri.parse("mccormick://article")
            deepLinkData.isGiftSet() -> Uri.parse("mccormick://gift")
            deepLinkData.isCollection() -> Uri.parse("mccormick://collection")
            else -> null
        }
        return intent
    }

    private fun createFlavorMakerActivityIntent() =
        Intent(this, FlavorMakerActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP lets an already running FlavorMakerActivity receive the
            // Intent instead of a new copy being stacked above it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * Prefers the Intent's data URI. Otherwise it parses a "deeplink" string extra, which is read
     * from the activity's current intent rather than from the argument.
     */
    private fun deeplink(intent: Intent): Uri? =
        intent.data ?: this.intent?.extras?.getString("deeplink")?.let { Uri.parse(it) }

    private fun handleDeepLink(deepLink: JSONObject) {
        // When no content can be extracted, the main screen opens without any link data attached.
        val deepLinkIntent = when (deepLink.extractDataType().content) {
            null -> createFlavorMakerActivityIntent()
            else -> createDeepLinkIntent(deepLink.extractDataType())
        }

        startActivity(deepLinkIntent)
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored Intent first makes deeplink()'s fallback extra lookup read this new
        // Intent rather than the original one.
        setIntent(intent)
        // Re-initialises the session only when the new Intent yields a URI; otherwise nothing
        // beyond storing the Intent happens.
        intent?.let { deeplink(it) }?.let {
            Branch.sessionBuilder(this)
                .withCallback(branchReferralInitListener)
                .reInit()
        }
    }

    override fun onStart() {
        super.onStart()
        val uri = intent?.let { deeplink(it) }
        // Puts Branch's ForceNewBranchSession key on the launching Intent before init runs.
        intent?.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .withData(uri)
            .init()
    }
}
