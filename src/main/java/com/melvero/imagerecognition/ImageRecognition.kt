/*
 * Declares what a camera recognizer offers a screen: attaching to a container with a result
 * listener and a ready callback, loading its engine, starting and stopping recognition, holding
 * the picture still, and switching the flash.
 */
package com.melvero.imagerecognition

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * A camera-based recognizer of known products and barcodes, shown in a container of the screen.
 */
interface ImageRecognition {
    fun attach(
        activity: Activity,
        surfaceViewContainer: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        recognitionListener: RecognitionListener,
        onReady: () -> Unit
    )

    fun detach()

    fun load(loadListener: LoadListener)

    fun start()

    fun stop()

    fun freezeSurfaceView()

    fun unfreezeSurfaceView()

    fun turnFlashOn()

    fun turnFlashOff()
}
