// Stand-in for the consent vendor's older WebView SDK logger (com.lansano.otpublisherssdk, not served), which the
// in-tree app/consent files call: each level goes to the Android log.
package com.lansano.otpublisherssdk.Logger

import android.util.Log

object OTLogger {
    @JvmStatic fun b(tag: String, message: String) { Log.d(tag, message) }

    @JvmStatic fun h(tag: String, message: String) { Log.i(tag, message) }

    @JvmStatic fun f(tag: String, message: String) { Log.w(tag, message) }

    @JvmStatic fun j(tag: String, message: String) { Log.e(tag, message) }
}
