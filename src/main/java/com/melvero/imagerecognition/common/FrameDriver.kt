/*
 * Drives rendering from the main looper. start posts a runnable that calls requestRender and then
 * reposts itself; stop clears the flag and removes the pending post.
 */
package com.melvero.imagerecognition.common

import android.os.Handler
import android.os.Looper

/** Asks the surface view for a new frame [fps] times a second while started. */
class FrameDriver(private val surfaceView: CameraSurfaceView, fps: Int) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Integer division with a floor of one frame per second: 30 fps gives 33 ms, and 0 or less
     * gives 1000 ms.
     */
    private val frameIntervalMs = 1000L / fps.coerceAtLeast(1)
    private var running = false

    private val frame = object : Runnable {
        override fun run() {
            if (!running) return
            surfaceView.requestRender()
            handler.postDelayed(this, frameIntervalMs)
        }
    }

    fun start() {
        // Without this guard, a second start would post a second chain and double the frame rate.
        if (running) return
        running = true
        handler.post(frame)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(frame)
    }
}
