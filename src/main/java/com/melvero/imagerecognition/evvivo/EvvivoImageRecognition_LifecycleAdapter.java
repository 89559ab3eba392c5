/*
 * Relays lifecycle events to an EvvivoImageRecognition object: ON_CREATE, ON_RESUME, ON_PAUSE and
 * ON_DESTROY call its methods of the same name, while other events and the onAny pass do nothing.
 */
package com.melvero.imagerecognition.evvivo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EvvivoImageRecognition_LifecycleAdapter implements GeneratedAdapter {
    public final EvvivoImageRecognition mReceiver;

    public EvvivoImageRecognition_LifecycleAdapter(EvvivoImageRecognition receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // When a logger is present, approveCall with call type 1 keeps a method from running
            // twice for one event; without a logger the call always runs.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                this.mReceiver.onCreate();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.mReceiver.onPause();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.mReceiver.onDestroy();
        }
    }
}
