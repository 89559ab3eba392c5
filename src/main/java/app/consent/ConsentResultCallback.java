package app.consent;

import android.webkit.ValueCallback;

import app.consent.action.ConsentAction;
import app.consent.action.ConsentLogger;

/**
 * Routes the result of a javascript evaluation started in
 * ConsentEvaluator.runAction() either to the action itself
 * or back to the evaluator.
 */
public class ConsentResultCallback implements ValueCallback<String> {
    public final ConsentEvaluator evaluator;
    public final ConsentAction handler;

    public ConsentResultCallback(
            ConsentEvaluator evaluator,
            ConsentAction handler) {
        this.evaluator = evaluator;
        this.handler = handler;
    }

    @Override
    public void onReceiveValue(String result) {
        // Logger actions either take the raw result themselves or have it logged as consent
        // through the evaluator. Every other action goes to handleResult, which also updates the
        // evaluator's completion flags.
        if (handler instanceof ConsentLogger) {
            if (((ConsentLogger) handler).isResultOnly()) {
                handler.onResult(result);
            } else {
                evaluator.logConsent(ConsentEvaluator.getContext(evaluator), result);
            }
        } else {
            evaluator.handleResult(result, handler, ConsentEvaluator.getContext(evaluator));
        }
    }
}
