/*
 * Receives recognition results as plain strings, and failures as a call without details.
 */
package com.melvero.imagerecognition

/** Told what the camera recognized: a known product (by target name) or a barcode. */
interface RecognitionListener {
    fun onKnownObjectFound(name: String)

    fun onBarcodeFound(barcode: String)

    fun onRecognitionError()
}
