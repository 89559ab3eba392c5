// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): the
// members the app calls. Traces are timed on this machine and written to the log; nothing is uploaded.
package com.google.firebase.perf;

import android.util.Log;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private volatile boolean collectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public static Trace startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        return trace;
    }

    /**
     * Kept only in memory here, while Firebase persists this setting across app restarts.
     */
    public void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.d("FirebasePerformance", "performance collection " + (enabled ? "enabled" : "disabled"));
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
