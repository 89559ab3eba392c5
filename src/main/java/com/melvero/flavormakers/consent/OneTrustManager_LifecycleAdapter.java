package com.melvero.flavormakers.consent;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OneTrustManager_LifecycleAdapter implements GeneratedAdapter {
    public final OneTrustManager mReceiver;

    public OneTrustManager_LifecycleAdapter(OneTrustManager oneTrustManager) {
        this.mReceiver = oneTrustManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only ON_DESTROY reaches the receiver, and only when no logger is given or its approveCall accepts
        // "destroy". Calls with onAny set do nothing.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("destroy", 1))) {
                this.mReceiver.destroy();
            }
        }
    }
}
