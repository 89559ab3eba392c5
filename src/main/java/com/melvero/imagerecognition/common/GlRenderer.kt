/*
 * Wraps the SDK's RenderExtension for CameraSurfaceView, which passes size changes and frame
 * requests straight through. As a CameraManager listener, it also receives field-of-view updates.
 * The field of view survives recreation because onSaveInstanceState writes it under the same key
 * the constructor reads.
 */
package com.melvero.imagerecognition.common

import android.os.Bundle
import com.evvivo.camera.CameraManager
import com.evvivo.common.rendering.RenderExtension

/**
 * Draws the SDK's camera frame through its render extension. It follows the field of view the camera
 * reports, and keeps it across screens in the saved state.
 */
class GlRenderer(
    private val renderExtension: RenderExtension,
    savedInstanceState: Bundle = Bundle()
) : CameraManager.RenderingCorrectedFovChangedListener {

    /**
     * The default empty bundle, or any bundle without the key, gives the default field of view.
     */
    var fieldOfView: Float = savedInstanceState.getFloat(KEY_FIELD_OF_VIEW, DEFAULT_FIELD_OF_VIEW)
        private set

    override fun onRenderingCorrectedFovChanged(fieldOfView: Float) {
        this.fieldOfView = fieldOfView
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        renderExtension.onSurfaceChanged(width, height)
    }

    fun onDrawFrame() {
        renderExtension.onDrawFrame()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putFloat(KEY_FIELD_OF_VIEW, fieldOfView)
    }

    private companion object {
        const val KEY_FIELD_OF_VIEW = "gl_renderer_field_of_view"
        const val DEFAULT_FIELD_OF_VIEW = 60f
    }
}
