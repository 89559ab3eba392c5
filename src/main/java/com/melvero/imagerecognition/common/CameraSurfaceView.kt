/*
 * A plain View that forwards size changes to its GlRenderer and draws a frame only through
 * requestRender, which FrameDriver calls on a timer. Two independent flags gate drawing: freeze
 * and unfreeze set one, and onPause and onResume set the other.
 */
package com.melvero.imagerecognition.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * The view the camera picture is drawn in. A frozen or paused view keeps its last picture and draws no
 * new frames.
 */
@SuppressLint("ViewConstructor")
class CameraSurfaceView(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    private val glRenderer: GlRenderer
) : View(context) {

    var isFrozen: Boolean = false
        private set
    /**
     * Starts paused, so no frame is drawn until onResume has been called.
     */
    private var isPaused: Boolean = true

    fun freeze() {
        isFrozen = true
    }

    fun unfreeze() {
        isFrozen = false
    }

    fun onPause() {
        isPaused = true
    }

    fun onResume() {
        isPaused = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        glRenderer.onSurfaceChanged(w, h)
    }

    /** Draws the next frame, unless frozen or paused. */
    fun requestRender() {
        if (isFrozen || isPaused) return
        glRenderer.onDrawFrame()
        // After the renderer has drawn, invalidate asks the platform to redraw this view.
        invalidate()
    }
}
