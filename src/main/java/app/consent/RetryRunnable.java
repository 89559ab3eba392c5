/*
 * Re-examines a BannerWebViewClient's page load when run. Load state 2 makes it ask the client to
 * retry the load, and any other state makes it ask the client to check the load. Both calls pass
 * the retry count fixed at construction.
 */
package app.consent;

import android.webkit.WebView;

import com.lansano.otpublisherssdk.Logger.OTLogger;

/**
 * Runs a delayed load check or retry on a BannerWebViewClient.
 */
public class RetryRunnable implements Runnable {
    public final BannerWebViewClient owner;
    /**
     * Passed through unchanged, since this class does not count retries itself.
     */
    public final int retryCount;
    public final WebView view;

    public RetryRunnable(BannerWebViewClient owner, int retryCount, WebView view) {
        this.owner = owner;
        this.retryCount = retryCount;
        this.view = view;
    }

    @Override
    public void run() {
        if (owner.loadState == 2) {
            OTLogger.h("OTWebViewClient",
                    "evaluate banner load status, retry count = " + retryCount);
            owner.retryLoad(view, retryCount);
        } else {
            owner.checkLoad(view, retryCount);
        }
    }
}
