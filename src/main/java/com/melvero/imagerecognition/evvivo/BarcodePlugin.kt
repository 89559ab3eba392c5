/*
 * Bridges a native barcode-recognition plugin to Kotlin listeners. initialize registers the native
 * plugin once and sets up the native side, start attaches a listener, and stop detaches it. Native
 * code reports each barcode through onBarcodeFound.
 */
package com.melvero.imagerecognition.evvivo

import com.evvivo.EvvivoSDK
import com.evvivo.common.ErrorCallback
import com.evvivo.common.EvvivoError
import com.melvero.imagerecognition.LoadListener
import com.melvero.imagerecognition.RecognitionListener

class BarcodePlugin(private val width: Int, private val height: Int) {
    private var isRegistered: Boolean = false
    private var recognitionListener: RecognitionListener? = null

    fun initialize(evvivo: EvvivoSDK, loadListener: LoadListener) {
        // The flag is set before registering, so repeat calls return at once. The error callback
        // clears it, which lets a later initialize retry.
        if (isRegistered) return
        isRegistered = true
        evvivo.pluginManager.registerNativePlugins(
            LIBRARY_NAME,
            PLUGIN_ID,
            object : ErrorCallback {
                override fun onError(error: EvvivoError) {
                    isRegistered = false
                    loadListener.onLoadError()
                }
            })
        // Native code calls back by this method name, so renaming onBarcodeFound breaks delivery.
        initializeExternalPlugin("onBarcodeFound", width, height)
    }

    fun start(imageRecognitionListener: RecognitionListener) {
        recognitionListener = imageRecognitionListener
    }

    fun stop() {
        recognitionListener = null
    }

    // Invoked from native code by name
    @Suppress("unused")
    private fun onBarcodeFound(upc: String) {
        // Barcodes that arrive before start or after stop are dropped silently.
        recognitionListener?.onBarcodeFound(upc)
    }

    private external fun initializeExternalPlugin(callbackMethodName: String, width: Int, height: Int)

    companion object {
        const val LIBRARY_NAME = "barcodePlugin"
        const val PLUGIN_ID = "com.melvero.BarcodePlugin"
    }
}
