/*
 * Takes the JSON array of URLs produced by a webview evaluation, appends the activity's own entry,
 * and saves the array under URL_ARRAY_TO_DOWNLOAD in the activity's preferences. It then passes
 * the previous array to ConsentUtils.hasUrlArrayChanged. A changed array marks the shared
 * DownloadStatusTracker as download in progress. An unchanged one may report the cache as still
 * valid through the activity.
 */
package app.consent;

import app.consent.common.ConsentUtils;

import android.webkit.ValueCallback;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublisherssdk.Logger.OTLogger;
import com.lansano.otpublisherssdk.OTPublishersSDKActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Receives the url array evaluated in the webview of
 * OTPublishersSDKActivity and stores it for download.
 */
public class ActivityUrlCallback implements ValueCallback<String> {

    public final OTPublishersSDKActivity activity;

    public ActivityUrlCallback(OTPublishersSDKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        OTLogger.h("OTPublishersSDKActivity", "url array : " + value);
        // Any value that ConsentUtils.isLoggingDisabled accepts ends the callback before anything
        // is parsed or stored.
        if (ConsentUtils.isLoggingDisabled(value)) {
            return;
        }
        JSONArray oneTrustUrlsJson;
        try {
            oneTrustUrlsJson = new JSONArray(value);
            oneTrustUrlsJson.put(activity.z);
            OTLogger.h("OTPublishersSDKActivity", "complete url array : " + oneTrustUrlsJson);
            // The previous array is read before the write below replaces it, so that the change
            // check can compare against it. On the first run it is the empty default.
            String prevUrlArray = OTPublishersSDKActivity.h(activity).getString(
                    "URL_ARRAY_TO_DOWNLOAD", "");
            OTLogger.h("OTPublishersSDKActivity", "Previous url array : " + prevUrlArray);
            OTPublishersSDKActivity.h(activity).edit().putString(
                    "URL_ARRAY_TO_DOWNLOAD", oneTrustUrlsJson.toString()).apply();
            if (!ConsentUtils.hasUrlArrayChanged(activity, prevUrlArray)) {
                if (activity.B == 2) {
                    // url array unchanged: report the cached data as still valid
                    String message = "Download Status: Cache lifetime not expired.";
                    String stage = "OTPublishersSDKActivity";
                    OTLogger.f(stage, message);
                    activity.l(new DownloadCompleteStatus(
                            1, message), 4);
                }
            } else {
                // Status 2 with completion code -1 is the same in-progress state that
                // UrlArrayCallback sets. Only the tracker field is updated, and no listener is
                // notified here.
                DownloadStatusTracker downloadStatusTracker = DownloadStatusTracker.getInstance();
                DownloadStatus downloadStatus = new DownloadStatus(
                        new DownloadCompleteStatus(
                                -1,
                                "Download Status: Download in progress."),
                        2);
                downloadStatusTracker.logStatus("setDownloadStatus :  ", downloadStatus);
                downloadStatusTracker.downloadStatus = downloadStatus;
            }
        } catch (JSONException e) {
            // A value that is not a JSON array throws at parsing, so nothing is stored and the
            // download status stays as it was.
            OTLogger.f("OTPublishersSDKActivity", "error while parsing url array with error =" + e.getMessage());
        }
    }
}
