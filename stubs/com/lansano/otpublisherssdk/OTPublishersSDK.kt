// Stand-in for the consent vendor's older WebView SDK (com.lansano.otpublisherssdk, not served): the members the
// in-tree app/consent files call. Its activity hands consent results to app.consent's ConsentEvaluator and download
// statuses to DataDownloader; the download listener is told through the log, as nothing here registers one.
package com.lansano.otpublisherssdk

import android.app.Activity
import android.content.SharedPreferences
import app.consent.ConsentEvaluator
import app.consent.DataDownloader
import app.consent.action.ConsentAction
import app.consent.common.storage.PreferenceStore
import com.lansano.otpublisherssdk.Logger.OTLogger

class OTPublishersSDK private constructor() {
    interface OTActionListener {
        fun needToLoadOTBanner(needToLoad: Boolean)
    }
}

class DownloadCompleteStatus(val status: Int, val message: String) {
    override fun toString() = "DownloadCompleteStatus($status, $message)"
}

class DownloadStatus(private val completeStatus: DownloadCompleteStatus, val downloadStatus: Int) {
    val downloadCompleteStatus: Int get() = completeStatus.status
    val message: String get() = completeStatus.message
}

object OneTrustDataDownloadListenerSetter {
    @JvmStatic fun getInstance() = this

    fun sendCallback(status: DownloadCompleteStatus) {
        OTLogger.h("OTDataDownloadListener", "download complete: $status")
    }
}

open class OTPublishersSDKActivity : Activity() {
    /** The consent script's url: the last entry of the url array stored for download. */
    @JvmField var z: String = ""

    /** The download mode; in mode 2 an unchanged url array reports the cache as still valid. */
    @JvmField var B: Int = 0

    private val evaluator by lazy { ConsentEvaluator(this) }

    fun i(activity: OTPublishersSDKActivity, result: String?) = evaluator.logConsent(activity, result)

    fun n(result: String?, action: ConsentAction, activity: OTPublishersSDKActivity) = evaluator.handleResult(result, action, activity)

    fun l(status: DownloadCompleteStatus, downloadStatus: Int) = DataDownloader(this, null).setDownloadStatus(status, downloadStatus)

    companion object {
        @JvmStatic fun h(activity: OTPublishersSDKActivity): SharedPreferences = PreferenceStore(activity).prefs
    }
}
