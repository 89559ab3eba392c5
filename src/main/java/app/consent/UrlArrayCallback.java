/*
 * Handles the URL array that DataDownloader asks its page for. The template URL is appended, the
 * array is saved under URL_ARRAY_TO_DOWNLOAD, and it is compared with the previously saved array.
 * A changed array sets the tracker to download in progress without notifying the listener. An
 * unchanged one has the owner report the cache as valid, which does notify the listener.
 */
package app.consent;

import app.consent.common.ConsentUtils;

import android.webkit.ValueCallback;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublisherssdk.Logger.OTLogger;

import org.json.JSONArray;
import org.json.JSONException;

public class UrlArrayCallback implements ValueCallback<String> {

    public final String url;
    public final DataDownloader owner;

    public UrlArrayCallback(
            DataDownloader owner,
            String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onReceiveValue(String value) {
        OTLogger.h("OTWebView", "url array : " + value);
        if (ConsentUtils.isLoggingDisabled(value)) {
            return;
        }
        JSONArray urls;
        try {
            urls = new JSONArray(value);
            // The template URL goes last, so a page array of two URLs is stored with three.
            urls.put(url);
            OTLogger.h("OTWebView", "complete url array : " + urls);
            // Read before the write below so that the change check receives the previous array. On
            // the first run it is the empty default.
            String prevUrlArray = owner.storage.prefs.getString(
                    "URL_ARRAY_TO_DOWNLOAD", "");
            OTLogger.h("OTWebView", "Previous url array : " + prevUrlArray);
            owner.storage.prefs.edit().putString(
                    "URL_ARRAY_TO_DOWNLOAD", urls.toString()).apply();

            // marks that the data download method was called
            owner.storage.prefs.edit().putInt(
                    "OT_DOWNLOAD_ONE_TRUST_DATA_METHOD_CALLED", 1).apply();

            if (ConsentUtils.hasUrlArrayChanged(DataDownloader.getContext(owner), prevUrlArray)) {
                DownloadStatusTracker downloadStatusTracker = DownloadStatusTracker.getInstance();
                DownloadStatus downloadStatus = new DownloadStatus(
                        new DownloadCompleteStatus(
                                -1,
                                "Download Status: Download in progress."),
                        2);
                downloadStatusTracker.logStatus("setDownloadStatus :  ", downloadStatus);
                downloadStatusTracker.downloadStatus = downloadStatus;
            } else {
                owner.reportCacheValid();
            }

        } catch (JSONException e) {
            // Unparseable input fails before either preference write, so nothing is stored and the
            // download status is left untouched.
            OTLogger.f("OTWebView", "error while parsing url array with error =" + e.getMessage());
        }
    }
}
