/*
 * Runs JavaScript actions in a WebView and collects their results. runAction evaluates an action's
 * script and routes the reply through ConsentResultCallback to either logConsent or handleResult.
 * handleResult passes each result to its action, keeps the IAB version in preferences and tracks
 * two flags. Once both a general data result and an IAB data result have reached the same
 * instance, it builds and sends an event status. Consent is evaluated only when ConsentLogger has
 * no stored consent, and every evaluation needs API level 19 or higher.
 */
package app.consent;

import app.consent.common.ConsentUtils;
import app.consent.action.ConsentAction;
import app.consent.action.ConsentLogger;
import app.consent.action.DomainDataAction;
import app.consent.action.GeneralDataAction;
import app.consent.action.IabDataAction;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;

import com.lansano.otpublisherssdk.Logger.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentEvaluator {
    public final Context context;
    /**
     * The internal preference file, which holds OT_IAB_VERSION.
     */
    public final SharedPreferences prefs;

    public String iabVersion;
    /**
     * Both flags start false and are never reset. Once both are set, every later result from any
     * action builds and sends another event status.
     */
    public boolean iabDataReceived;
    public boolean consentApplied;

    public ConsentEvaluator(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
    }

    public static Context getContext(ConsentEvaluator evaluator) {
        return evaluator.context;
    }

    public void logConsent(Context context, String result) {
        OTLogger.h("OTEvaluateValues", "evaluated consent result =" + result);
        // Results accepted by ConsentUtils.isLoggingDisabled are not logged.
        if (ConsentUtils.isLoggingDisabled(result)) {
            OTLogger.h("OTEvaluateValues", "consent logging disabled " + result);
            return;
        }
        try {
            new ConsentLogger(context).log(context, "", result, 5);
        } catch (JSONException e) {
            OTLogger.f("OTEvaluateValues", "error in updating consent : " + e.getMessage());
        }
    }

    public void runAction(WebView wv, ConsentAction getter) {
        // Below API 19 evaluateJavascript is not available, so the action is skipped and its
        // result callback never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wv.evaluateJavascript(getter.script(),
                    new ConsentResultCallback(ConsentEvaluator.this, getter));
        } else {
            OTLogger.h("OTEvaluateValues", "evaluateJavascript call require api level 19 (KitKat)+");
        }
    }

    public void evaluateConsent(WebView wv, String parameter, Context context) {
        ConsentLogger cl = new ConsentLogger(context);
        // Only evaluate when no stored consent is present
        if (ConsentUtils.isLoggingDisabled(cl.getStoredConsent())) {
            cl.consentRequested = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                runAction(wv, cl);
            }
        }
    }

    public void handleResult(String result, ConsentAction getter, Context context) {
        OTLogger.b("OTEvaluateValues",
                "method = " + getter.getName() + " onReceiveValue = " + result);
        // The action receives the raw result first, before any flag or preference changes.
        getter.onResult(result);

        if (getter instanceof GeneralDataAction) {
            consentApplied = true;
        }

        if (getter instanceof IabDataAction) {
            iabDataReceived = true;
            String version = "";
            try {
                // A result that is not a JSON object, or one without IabType, leaves the version
                // as the empty string, and that empty string is still stored below.
                JSONObject iabData = new JSONObject(result);
                version = iabData.optString("IabType");
            } catch (JSONException e) {
                OTLogger.f("DomainDataParser", "cannot find iab version, JSONException = " + e.getMessage());
            }
            OTLogger.b("DomainDataParser", "iab version = " + version);
            iabVersion = version;
            // The version is written only when the key is absent or the stored value differs. An
            // equal stored value skips the write.
            if (prefs.contains("OT_IAB_VERSION")) {
                String storedIabVersion = prefs.getString("OT_IAB_VERSION", "");
                if (!storedIabVersion.equals(iabVersion)) {
                    prefs.edit().putString("OT_IAB_VERSION", iabVersion).apply();
                }
            } else {
                prefs.edit().putString("OT_IAB_VERSION", iabVersion).apply();
            }
            // apply() updates the in-memory preferences at once, so readers of the same file in
            // this process see the new version when updateIabVersion runs.
            ConsentLogger cl = new ConsentLogger(context);
            cl.updateIabVersion();
        }
        if (iabDataReceived && consentApplied) {
            OTLogger.h("OTEvaluateValues", "Create event status");
            EventStatusCreator eventStatusCreator = new EventStatusCreator(context);
            eventStatusCreator.build();
            eventStatusCreator.send(false);
        }
    }

    public void evaluateIabData(WebView wv, String parameter, Context context) {
        IabDataAction getter = new IabDataAction(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            runAction(wv, getter);
        }
    }

    public void evaluateDomainData(WebView wv, String parameter, Context context) {
        DomainDataAction getter = new DomainDataAction(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            runAction(wv, getter);
        }
    }

    public void evaluateGeneralData(WebView wv, String parameter, Context context) {
        GeneralDataAction getter = new GeneralDataAction(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            runAction(wv, getter);
        }
    }
}
