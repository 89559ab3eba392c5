/*
 * Wraps a headless consent SDK. initialize creates and starts the SDK. Only after the start
 * callback succeeds are the consent handlers registered and the caller's onSuccess run. The SDK
 * instance is a lateinit field, so clearOTSDKData and launchPreferenceCenter throw
 * UninitializedPropertyAccessException if called before initialize. A boolean flag kept across
 * initialize calls means the handlers are registered only once.
 */
package com.melvero.flavormakers.consent

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvero.flavormakers.tools.AppLog
import com.melvero.flavormakers.tools.LanguageManager
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.net.URL

class OneTrustManager(private val sdkConsentHandlers: List<SdkConsentHandler>) {
    private lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK
    private var consentReceiversRegistered = false

    fun clearOTSDKData() {
            otPublishersHeadlessSDK.clearOTSDKData()
    }

    fun initialize(activityContext: Context, onSuccess: () -> Unit = {}) {
        OTPublishersHeadlessSDK.enableOTSDKLog(SDK_LOG_LEVEL)
        // Each call replaces the previous SDK instance, so later calls act on the newest one.
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(activityContext)

        val domainStorageURL = URL("https://cdn.cookielaw.org/scripttemplates/otSDKStub.js")
        // Only the host part of the script URL is passed as the storage location, and the language
        // is read from LanguageManager at call time.
        otPublishersHeadlessSDK.startSDK(domainStorageURL.host, "YOUR_ONETRUST_DOMAIN_ID",
            LanguageManager.getContentLanguage(), null, object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    AppLog.i("One Trust successful initialized")
                    registerConsentReceivers(activityContext.applicationContext)
                    onSuccess()
                }

                // On failure the receivers are not registered and onSuccess is never invoked, so a
                // caller waiting on it gets no signal.
                override fun onFailure(response: OTResponse) {
                    AppLog.w("One Trust failed initialize")
                }
            }
        )
    }

    /**
     * Once the SDK has started, each handler hears the consent given or withdrawn for its SDK.
     */
    private fun registerConsentReceivers(context: Context) {
        if (consentReceiversRegistered) return
        consentReceiversRegistered = true
        // Only handlers that are OneTrustManagedSdkConsentHandler instances are registered, and
        // other SdkConsentHandler entries in the list are ignored here.
        sdkConsentHandlers.filterIsInstance<OneTrustManagedSdkConsentHandler>().forEach { it.register(context) }
    }

    fun launchPreferenceCenter(activityContext: FragmentActivity) {
        otPublishersHeadlessSDK.setupUI(activityContext, UI_TYPE_PREFERENCE_CENTER)
        otPublishersHeadlessSDK.showPreferenceCenterUI(activityContext)
    }

    /**
     * Called through OneTrustManager_LifecycleAdapter when the observed lifecycle is destroyed.
     */
    fun destroy() {
        // Only logs, and leaves the SDK instance and the registered handlers as they are.
        AppLog.d("One Trust manager destroyed")
    }

    companion object {
        private const val SDK_LOG_LEVEL = 2
        private const val UI_TYPE_PREFERENCE_CENTER = 1
    }
}
