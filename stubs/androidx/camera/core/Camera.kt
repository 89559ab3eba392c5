// Stand-in for CameraX's Camera and CameraControl (see ProcessCameraProvider): the bound camera and its torch.
package androidx.camera.core

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

interface Camera {
    val cameraControl: CameraControl
}

class CameraControl internal constructor() {
    /** Whether the torch is on; the stand-in camera has one. */
    var isTorchOn: Boolean = false
        private set

    /**
     * Completes at once and always succeeds, whereas CameraX's future can fail, for example
     * without a flash unit.
     */
    fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
        isTorchOn = torch
        return Futures.immediateFuture(null)
    }
}
