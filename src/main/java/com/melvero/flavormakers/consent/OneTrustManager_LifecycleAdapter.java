package com.melvero.flavormakers.consent;

import androidx.lifecycle.Lifecycle;

import y1.q.g;
import y1.q.m;
import y1.q.s;

public class OneTrustManager_LifecycleAdapter implements g {
    public final OneTrustManager mReceiver;

    public OneTrustManager_LifecycleAdapter(OneTrustManager oneTrustManager) {
        this.mReceiver = oneTrustManager;
    }

    @Override
    public void callMethods(m source, Lifecycle.Event event, boolean onAny, s logger) {
        boolean hasLogger = logger != null;
        // Only ON_DESTROY reaches the receiver, and only when no s is given or its a check accepts
        // "destroy". Calls with onAny set do nothing.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.a("destroy", 1))) {
                this.mReceiver.destroy();
            }
        }
    }
}
