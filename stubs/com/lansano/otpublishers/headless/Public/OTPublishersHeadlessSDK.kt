// Stand-in for the consent SDK's headless entry point (OTPublishersHeadlessSDK; the vendor's SDK and its
// servers can't be had here). startSDK loads the domain's SDK list from the app's asset
// "onetrust/<domainId>.json" ({"Sdks":[{"SdkId","Name","Description"}]}, in place of the download) and
// keeps it on the device; the preference centre is a plain screen with a switch per SDK, and each consent
// given or withdrawn there is stored and broadcast with the SDK id as action and "eventStatus" 1 or 0.
package com.lansano.otpublishers.headless.Public

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.UI.DataModels.SDKItem
import com.lansano.otpublishers.headless.UI.DataModels.parseSdkItemList
import com.lansano.otpublishers.headless.UI.PreferenceCenterFragment
import org.json.JSONObject

class OTPublishersHeadlessSDK(context: Context) {

    private val context: Context = context.applicationContext
    private val preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private var uiType: Int? = null

    fun startSDK(domainUrl: String, domainId: String, language: String, params: Any?, callback: OTCallback) {
        val data = try {
            context.assets.open("onetrust/$domainId.json").bufferedReader().use { it.readText() }
                .also { JSONObject(it) }
        } catch (e: Exception) {
            log(Log.WARN, "no data for domain $domainId at $domainUrl: $e")
            callback.onFailure(OTResponse(RESPONSE_TYPE, 404, "domain data not found"))
            return
        }
        preferences.edit().putString(KEY_DOMAIN_DATA, data).putString(KEY_LANGUAGE, language).apply()
        log(Log.INFO, "started for domain $domainId ($language)")
        callback.onSuccess(OTResponse(RESPONSE_TYPE, 200, "success"))
    }

    fun setupUI(activity: FragmentActivity, uiType: Int) {
        this.uiType = uiType
    }

    fun showPreferenceCenterUI(activity: FragmentActivity) {
        if (preferences.getString(KEY_DOMAIN_DATA, null) == null) {
            log(Log.WARN, "preference centre requested before the SDK was started")
            return
        }
        PreferenceCenterFragment().show(activity.supportFragmentManager, PreferenceCenterFragment.TAG)
    }

    fun getConsentStatusForSDKId(sdkId: String): Int = preferences.getInt(KEY_CONSENT + sdkId, -1)

    internal fun getSdkItems(): List<SDKItem> {
        val data = preferences.getString(KEY_DOMAIN_DATA, null) ?: return emptyList()
        return parseSdkItemList(JSONObject(data).optJSONArray("Sdks"), ::getConsentStatusForSDKId)
    }

    /** Stores the user's choice for one SDK and tells the app when it changed. */
    internal fun updateSDKConsentStatus(sdkId: String, consent: Boolean) {
        val status = if (consent) 1 else 0
        if (getConsentStatusForSDKId(sdkId) == status) return
        preferences.edit().putInt(KEY_CONSENT + sdkId, status).apply()
        log(Log.INFO, "consent for $sdkId: $status")
        context.sendBroadcast(Intent(sdkId).setPackage(context.packageName).putExtra("eventStatus", status))
    }

    fun clearOTSDKData() {
        preferences.edit().clear().apply()
    }

    private fun log(priority: Int, message: String) {
        if (priority >= logLevel) Log.println(priority, TAG, message)
    }

    companion object {
        private const val TAG = "OTPublishersHeadlessSDK"
        private const val PREFERENCES = "OTT_DEFAULT_USER"
        private const val KEY_DOMAIN_DATA = "domain_data"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_CONSENT = "consent_"
        private const val RESPONSE_TYPE = "OTSdkData"
        private var logLevel = Log.WARN

        @JvmStatic
        fun enableOTSDKLog(level: Int) {
            logLevel = level
        }
    }
}
