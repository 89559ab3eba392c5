/*
 * Decides whether the consent banner should be shown. It loads the publisher template into an
 * unshown WebView and waits for BannerWebViewClient to report its evaluation. The answer is saved
 * through ConsentUtils.saveShowBanner and passed to the listener. checkBannerVisibility instead
 * answers from the value last stored in the internal preference file. The webView field is created
 * by loadBannerWebView and destroyed from the evaluation callback.
 */
package app.consent;

import app.consent.common.BannerCallback;
import app.consent.common.ConsentUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.lansano.otpublisherssdk.Logger.OTLogger;
import com.lansano.otpublisherssdk.OTPublishersSDK;

public class BannerLoader {
    public WebView webView;
    public Context context;

    public BannerLoader(Context context){
        this.context = context;
    }

    public void checkBannerVisibility(OTPublishersSDK.OTActionListener callback) {
        SharedPreferences prefs = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        // Defaults to false when no evaluation has ever been stored.
        boolean needToShowBanner = prefs.getBoolean("OT_EVALUATE_SHOW_BANNER_VALUE", false);
        OTLogger.b("OTEvaluateWV", "Returning show banner = " + needToShowBanner);
        callback.needToLoadOTBanner(needToShowBanner);
    }

    public void loadBannerWebView(String url, String localeLanguage, OTPublishersSDK.OTActionListener callback) {
        OTLogger.b("OTEvaluateWV", "Loading banner webview in app context");

        // Each call replaces any earlier WebView. The callback below destroys whichever one the
        // field holds at the moment it runs.
        webView = new WebView(context);

        TemplateLoader templateLoader = new TemplateLoader(context);
        templateLoader.setWebView(webView);
        BannerWebViewClient viewClient = new BannerWebViewClient(new BannerCallback() {
            @Override
            public void onBannerEvaluated(boolean isRequired,boolean isTimeOut) {
                OTLogger.b("OTEvaluateWV", "need to show banner ? = " + isRequired);
                ConsentUtils consentUtils = new ConsentUtils();
                consentUtils.saveShowBanner(context, isRequired);
                // Without a listener the result is only saved and the WebView is left alive.
                if (callback != null) {
                    callback.needToLoadOTBanner(isRequired);
                    webView.destroy();
                }
            }

            @Override
            public void onLoadError() {
                OTLogger.b("OTEvaluateWV", "onReceivedError on evaluateWebViewInBackGround.");
            }

            @Override
            public void onWindowChange(WebView webView, String url) {
                OTLogger.b("OTEvaluateWV", "Banner view is not shown to user, not expecting window change event.");
            }
        },2,false);
        webView.setWebViewClient(viewClient);

        String htmlData = templateLoader.readAsset("publisher_web_view_template.html");
        // When the template asset cannot be read, the listener is answered from the stored banner
        // decision instead.
        if (htmlData == null) {
            OTLogger.j("OTEvaluateWV", "Error in reading asset file");
            checkBannerVisibility(callback);
        }
        OTLogger.b("OTEvaluateWV", "Load webview data with base URL");
        webView.loadDataWithBaseURL("ot://ignored", templateLoader.buildTemplate(htmlData, url,localeLanguage,
               false,2,false), "text/html", "utf-8", "");

    }
}
