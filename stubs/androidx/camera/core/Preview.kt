// Stand-in for CameraX's Preview (see ProcessCameraProvider): the bound camera's frames are shown on the
// surface provider (a PreviewView).
package androidx.camera.core

import android.graphics.Bitmap

class Preview private constructor() : UseCase() {

    fun interface SurfaceProvider {
        /**
         * CameraX's SurfaceProvider receives SurfaceRequests, not bitmaps.
         */
        fun onFrame(frame: Bitmap)
    }

    internal var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
