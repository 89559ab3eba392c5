/*
 * Bridges OkHttp's callback API to coroutines: await enqueues the call through the Firebase
 * Performance wrapper and suspends until a callback fires. Cancelling the coroutine cancels the
 * HTTP call. A callback that arrives after cancellation is ignored, so a late failure is not
 * rethrown. execute is shorthand for creating a call and awaiting it.
 */
package com.melvero.flavormakers.data.source.remote

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

public suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            cancel()
        }
        FirebasePerfOkHttpClient.enqueue(this, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!continuation.isCancelled) {
                    continuation.resumeWithException(e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!continuation.isCancelled) {
                    continuation.resume(response)
                }
            }
        })
    }
}

public suspend fun OkHttpClient.execute(request: Request): Response = newCall(request).await()
