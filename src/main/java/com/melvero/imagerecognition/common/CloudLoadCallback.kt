/*
 * Turns the cloud service's setup result into LoadListener calls. The error object is dropped, so
 * a listener learns only that setup failed.
 */
package com.melvero.imagerecognition.common

import com.evvivo.common.EvvivoError
import com.evvivo.tracker.CloudRecognitionServiceInitializationCallback
import com.melvero.imagerecognition.LoadListener

/** Tells the load listener whether the cloud recognition service could be set up. */
class CloudLoadCallback(private val loadListener: LoadListener) : CloudRecognitionServiceInitializationCallback {
    override fun onInitialized() {
        loadListener.onLoaded()
    }

    override fun onError(error: EvvivoError) {
        loadListener.onLoadError()
    }
}
