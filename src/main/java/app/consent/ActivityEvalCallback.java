/*
 * Receives the string result of a JavaScript evaluation and dispatches it by the type of the held
 * action: a ConsentLogger either keeps the result or passes it to the activity, and any other
 * action goes to the activity along with the handler.
 */
package app.consent;

import android.webkit.ValueCallback;

import app.consent.action.ConsentAction;
import app.consent.action.ConsentLogger;

import com.lansano.otpublisherssdk.OTPublishersSDKActivity;

/**
 * For javascript evaluations of bridge from webview
 * when there is an instance of OTPublishersSDKActivity
 */
public class ActivityEvalCallback implements ValueCallback<String> {
    public final OTPublishersSDKActivity activity;
    public final ConsentAction handler;

    public ActivityEvalCallback(
            OTPublishersSDKActivity activity,
            ConsentAction handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onReceiveValue(String result) {
        if (handler instanceof ConsentLogger) {
            // A result-only logger takes the value itself. Any other logger hands it to the
            // activity.
            if (((ConsentLogger) handler).isResultOnly()) {
                handler.onResult(result);
            } else {
                activity.i(activity, result);
            }
        } else {
            activity.n(result, handler, activity);
        }
    }
}
