/*
 * Maps cloud responses onto RecognitionListener. Only recognized responses reach
 * onKnownObjectFound, and this class never reports barcodes.
 */
package com.melvero.imagerecognition.common

import com.evvivo.common.EvvivoError
import com.evvivo.tracker.CloudRecognitionServiceListener
import com.evvivo.tracker.CloudRecognitionServiceResponse
import com.melvero.imagerecognition.RecognitionListener

/** Passes each recognized target, and each failure, of continuous cloud recognition to the listener. */
class ContinuousRecognitionCallback(private val recognitionListener: RecognitionListener) : CloudRecognitionServiceListener {
    override fun onResponse(response: CloudRecognitionServiceResponse) {
        if (response.isRecognized) {
            // A recognized response whose target name is null is passed over without any call.
            response.targetName?.let(recognitionListener::onKnownObjectFound)
        }
    }

    override fun onError(error: EvvivoError) {
        recognitionListener.onRecognitionError()
    }
}
