// Stand-in for the consent vendor's banner helpers (app.consent, not in the tree) that its in-tree app/consent files
// call: the template loader, the WebView client that evaluates whether the banner must show (retrying a failed load,
// reporting a time-out), and the event status sent when consent data has arrived (the vendor's service is not
// rebuilt: the status is kept and logged).
package app.consent

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.consent.action.ConsentLogger
import app.consent.common.BannerCallback
import app.consent.common.storage.PreferenceStore
import com.lansano.otpublisherssdk.Logger.OTLogger
import org.json.JSONObject

/**
 * TemplateLoader turns on JavaScript and DOM storage and fills only the script url into the
 * template. BannerWebViewClient posts a RetryRunnable ten seconds after each page start, asks the
 * page for showBanner once it finishes unless a main-frame error set loadState to 2, and retryLoad
 * reloads until maxRetries, then reports a time-out. EventStatusCreator's send stores whatever
 * build last assembled.
 */
class TemplateLoader(private val context: Context) {
    fun setWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    /** The asset's text, or null when it can't be read. */
    fun readAsset(name: String): String? =
        runCatching { context.assets.open(name).bufferedReader().use { it.readText() } }.getOrNull()

    /** Puts the consent script's url into the template. */
    fun buildTemplate(html: String?, scriptUrl: String, domain: String, offline: Boolean, mode: Int, showBanner: Boolean): String =
        (html ?: "").replace("OT_JS_CONTENT_TO_REPLACE", scriptUrl)
}

class BannerWebViewClient(private val callback: BannerCallback, private val maxRetries: Int, private val shownToUser: Boolean) :
    WebViewClient() {
    /** 0 while loading, 1 once loaded, 2 after a failed load. */
    @JvmField var loadState = 0
    private var retryCount = 0
    private val handler = Handler(Looper.getMainLooper())

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        handler.postDelayed(RetryRunnable(this, retryCount, view), LOAD_TIMEOUT_MS)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (loadState == 2) return
        loadState = 1
        view.evaluateJavascript("OneTrust.showBanner") { callback.onBannerEvaluated(it == "true", false) }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (!request.isForMainFrame) return
        loadState = 2
        callback.onLoadError()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (shownToUser) return false
        callback.onWindowChange(view, request.url.toString())
        return true
    }

    /** Loads a failed page again, until the retries are spent; then the evaluation has timed out. */
    fun retryLoad(view: WebView, retryCount: Int) {
        if (retryCount >= maxRetries) {
            callback.onBannerEvaluated(false, true)
            return
        }
        this.retryCount = retryCount + 1
        loadState = 0
        view.reload()
    }

    /** A page still loading when the time is up has timed out. */
    fun checkLoad(view: WebView, retryCount: Int) {
        if (loadState == 0) {
            OTLogger.h("OTWebViewClient", "banner load timed out, retry count = $retryCount")
            callback.onBannerEvaluated(false, true)
        }
    }

    private companion object {
        const val LOAD_TIMEOUT_MS = 10_000L
    }
}

class EventStatusCreator(private val context: Context) {
    private var status = JSONObject()

    fun build() {
        val prefs = PreferenceStore(context).prefs
        status = JSONObject().put("consent", ConsentLogger(context).getStoredConsent())
            .put("iabVersion", prefs.getString("OT_IAB_VERSION", ""))
    }

    fun send(forced: Boolean) {
        OTLogger.h("OTEventStatus", "event status (forced = $forced): $status")
        PreferenceStore(context).prefs.edit().putString("OT_EVENT_STATUS", status.toString()).apply()
    }
}
