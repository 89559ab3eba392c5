// Stand-in for Firebase Performance's OkHttp instrumentation (firebase-perf, not served here): the call
// is enqueued as it is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        // No network metrics are recorded here, unlike Firebase, which times the request.
        call.enqueue(callback);
    }
}
