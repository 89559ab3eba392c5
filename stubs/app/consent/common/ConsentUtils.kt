// Stand-in for the consent vendor's helpers (app.consent.common, not in the tree) that its in-tree app/consent files
// call: the banner's callback, an empty-result check, the url array comparison and the saved banner answer and files.
package app.consent.common

import android.content.Context
import android.webkit.WebView
import app.consent.common.storage.PreferenceStore
import java.io.File

/**
 * BannerCallback receives evaluation results; saveShowBanner and hasUrlArrayChanged share the
 * consent preferences, and saveFile replaces any same-named file in filesDir.
 */
interface BannerCallback {
    fun onBannerEvaluated(isRequired: Boolean, isTimeOut: Boolean)

    fun onLoadError()

    fun onWindowChange(webView: WebView, url: String)
}

class ConsentUtils {
    fun saveShowBanner(context: Context, showBanner: Boolean) {
        PreferenceStore(context).prefs.edit().putBoolean("OT_EVALUATE_SHOW_BANNER_VALUE", showBanner).apply()
    }

    fun saveFile(context: Context, fileName: String, text: String) {
        File(context.filesDir, fileName).writeText(text)
    }

    companion object {
        /** True when a script gave no value (a WebView answers "null" for undefined). */
        @JvmStatic fun isLoggingDisabled(value: String?) = value.isNullOrEmpty() || value == "null" || value == "\"\""

        /** Compares the url array stored now with the one stored before. */
        @JvmStatic fun hasUrlArrayChanged(context: Context, previous: String) =
            PreferenceStore(context).prefs.getString("URL_ARRAY_TO_DOWNLOAD", "") != previous
    }
}
