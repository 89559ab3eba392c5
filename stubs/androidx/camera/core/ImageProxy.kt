// Stand-in for CameraX's ImageProxy and ImageInfo (see ProcessCameraProvider): one frame handed to an
// analyzer, which closes it to receive the next one.
package androidx.camera.core

import android.media.Image

interface ImageInfo {
    val rotationDegrees: Int
    val timestamp: Long
}

/**
 * Unlike CameraX's ImageProxy, it has no planes or crop rectangle.
 */
interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
    val width: Int
    val height: Int
    val format: Int

    override fun close()
}
