/*
 * Loads the publisher template into a background WebView and, once BannerWebViewClient reports its
 * banner evaluation, drives the data download flow from that page. The callback asks the page for
 * its URL array, which UrlArrayCallback stores and compares. It also runs the general, IAB, domain
 * and consent evaluations through the shared ConsentEvaluator and records whether the banner
 * should be shown. Download outcomes, including a timeout and a missing template asset, go through
 * setDownloadStatus. It updates the DownloadStatusTracker singleton and notifies the registered
 * download listener. The offline copy of the template is written to app storage the first time a
 * template loads.
 */
package app.consent;

import app.consent.common.BannerCallback;
import app.consent.common.ConsentUtils;
import app.consent.common.storage.PreferenceStore;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublisherssdk.Logger.OTLogger;
import com.lansano.otpublisherssdk.OneTrustDataDownloadListenerSetter;

import java.io.File;

public class DataDownloader {
    /**
     * Created by loadBanner and replaced on each call. The callbacks read whichever WebView the
     * field holds when they fire.
     */
    public WebView webView;
    public Context context;
    public final FrameLayout container;
    public final PreferenceStore storage;
    /**
     * A single instance lives for the downloader's lifetime, so the general and IAB flags that
     * ConsentEvaluator needs before it sends an event status build up on the same object.
     */
    public final ConsentEvaluator evaluator;

    /**
     * The container, if given, receives the WebView so that it is part of a view tree.
     */
    public DataDownloader(Context context, FrameLayout container) {
        this.container = container;
        this.context = context;
        this.storage = new PreferenceStore(context);
        this.evaluator = new ConsentEvaluator(context);
    }

    public static Context getContext(DataDownloader downloader) {
        return downloader.context;
    }

    /**
     * templateName serves three roles: the template's script name, the URL appended to the
     * downloaded URL array, and the relative path written into the offline template.
     */
    public void loadBanner(String templateName, String domain) {
        OTLogger.b("OTWebView", "Loading banner webview in app context");

        webView = new WebView(context);
        if (container != null) {
            container.addView(webView);
        }

        TemplateLoader templateLoader = new TemplateLoader(context);
        templateLoader.setWebView(webView);
        BannerWebViewClient viewClient = new BannerWebViewClient(new BannerCallback() {
            @Override
            public void onBannerEvaluated(boolean needToLoadOTBanner,boolean isTimeOut) {
                OTLogger.b("OTWebView", "need to show banner ? = " + needToLoadOTBanner);

                // A required banner resets LAST_DOWNLOADED_TIMESTAMP to 0 before the download flow
                // below starts.
                if (needToLoadOTBanner) {
                    storage.prefs.edit().putLong("LAST_DOWNLOADED_TIMESTAMP", 0).apply();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The URL array arrives later through UrlArrayCallback. The evaluations below
                    // start without waiting for it.
                    webView.evaluateJavascript("OneTrust.mobileOnlineURL",
                            new UrlArrayCallback(DataDownloader.this, templateName));
                } else {
                    OTLogger.h("OTWebView", "new flow offline not supported below API 19");
                }

                // The general and IAB data results together let ConsentEvaluator send an event
                // status. The consent evaluation runs only when no consent is stored.
                DataDownloader.this.evaluator.evaluateGeneralData(webView, "", context);
                DataDownloader.this.evaluator.evaluateIabData(webView, "", context);
                DataDownloader.this.evaluator.evaluateDomainData(webView, "", context);
                DataDownloader.this.evaluator.evaluateConsent(webView, "", context);

                // Both branches write SHOULD_SHOW_BANNER, so the key always holds the latest
                // evaluation.
                if (needToLoadOTBanner) {
                    OTLogger.h("OTWebView", "Prefetch evaluate banner returned show banner true. Will set App needs to show banner once download complete.");
                    DataDownloader.this.storage.prefs.edit().putBoolean("SHOULD_SHOW_BANNER", true).apply();
                } else {
                    OTLogger.h("OTWebView", "Prefetch evaluate banner returned show banner false.");
                    DataDownloader.this.storage.prefs.edit().putBoolean("SHOULD_SHOW_BANNER", false).apply();
                }

                //fallback logic, if web view did not load within the timeout interval, this block of code will be triggered.
                if (isTimeOut) {
                    // A positive OT_FILE_DOWNLOADED_STATUS counts as an existing cache, while 0 or
                    // the -1 default counts as none. Both branches report status 5, and only the
                    // completion code differs: 1 with a cache, -1 without.
                    long downloadedTime = storage.prefs.getLong("OT_FILE_DOWNLOADED_STATUS", -1);
                    String message = "Download Status: Timeout Encountered. Cache Exists.";
                    int downloadStatus = 5;
                    OTLogger.b("OTWebView", "File download status = " + downloadedTime);
                    if (downloadedTime > 0) {
                        OTLogger.h("OTWebView", message);
                        setDownloadStatus(new DownloadCompleteStatus(
                                1, message), downloadStatus);
                    } else {
                        message = "Download Status: Timeout Encountered. Cache doesn't Exist";
                        downloadStatus = 5;
                        OTLogger.h("OTWebView", message);
                        setDownloadStatus(new DownloadCompleteStatus(
                                -1, message), downloadStatus);
                    }
                }

                ConsentUtils consentUtils = new ConsentUtils();
                consentUtils.saveShowBanner(context, needToLoadOTBanner);
            }

            @Override
            public void onLoadError() {
                OTLogger.b("OTWebView", "onReceivedError on evaluateWebViewInBackGround.");
            }

            @Override
            public void onWindowChange(WebView webView, String url) {
                OTLogger.b("OTWebView", "Banner view is not shown to user, not expecting window change event.");

            }
        },2,false);
        webView.setWebViewClient(viewClient);

        String htmlData = templateLoader.readAsset("publisher_web_view_template.html");
        // Without the template nothing is loaded, and the flow ends with status 3, split on the
        // cache the same way as the timeout case.
        if (htmlData == null) {
            OTLogger.j("OTWebView", "Error in reading asset file");
            long downloadedTime = storage.prefs.getLong("OT_FILE_DOWNLOADED_STATUS", -1);
            OTLogger.b("OTWebView", "File download status = " + downloadedTime);
            String message = "Download Status: Download Interrupted. Cache Exists.";
            int downloadStatus = 3;
            if (downloadedTime > 0) {
                OTLogger.h("OTWebView", message);
                setDownloadStatus(new DownloadCompleteStatus(
                        1, message), downloadStatus);
            } else {
                message = "Download Status: Download Interrupted. Cache doesn't Exist";
                downloadStatus = 3;
                OTLogger.h("OTWebView", message);
                setDownloadStatus(new DownloadCompleteStatus(
                        -1, message), downloadStatus);
            }
        } else {
            OTLogger.b("OTWebView", "Load webview data with base URL");
            webView.loadDataWithBaseURL("ot://ignored", templateLoader.buildTemplate(htmlData, templateName, domain,
                    false,2,false), "text/html", "utf-8", "");
            // The offline copy is written only when the file is absent, so a later templateName
            // never replaces an existing copy.
            File file = new File(context.getFilesDir(), "offline_publisher_web_view_template.html");
            if (!file.exists()) {
                // The placeholder becomes a relative path, so for example a templateName of x
                // gives ./x.
                String replacedText = htmlData.replace("OT_JS_CONTENT_TO_REPLACE", "./" + templateName);
                ConsentUtils consentUtils = new ConsentUtils();
                consentUtils.saveFile(context, "offline_publisher_web_view_template.html", replacedText);
            }
        }
    }

    /**
     * Called by UrlArrayCallback when the URL array has not changed. It reports completion code 1
     * with status 4.
     */
    public final void reportCacheValid() {
        String message = "Download Status: Cache lifetime not expired.";
        String stage = "OTWebView";
        OTLogger.f(stage, message);
        setDownloadStatus(new DownloadCompleteStatus(
                1, message), 4);
    }

    /**
     * Every status set here also reaches the listener, unlike the in-progress status that
     * UrlArrayCallback writes straight into the tracker.
     */
    public final void setDownloadStatus(DownloadCompleteStatus dss, int ds) {

        DownloadStatusTracker downloadStatusTracker = DownloadStatusTracker.getInstance();
        DownloadStatus downloadStatus = new DownloadStatus(dss, ds);
        downloadStatusTracker.logStatus("setDownloadStatus :  ", downloadStatus);
        downloadStatusTracker.downloadStatus = downloadStatus;

        // Notifies the registered data download listener
        OneTrustDataDownloadListenerSetter eventCallback = OneTrustDataDownloadListenerSetter.getInstance();
        eventCallback.sendCallback(dss);
    }
}
