// Stand-in for Firebase Performance's Trace (firebase-perf, not served here): times one named trace and
// logs its duration when collection is enabled.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;
import com.google.firebase.perf.FirebasePerformance;

public class Trace {
    private final String name;
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) return;
        long duration = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            // Only logs the duration here; Firebase sends finished traces to its console.
            Log.d("FirebasePerformance", "trace " + name + ": " + duration + " ms");
        }
    }
}
