// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common): ML Kit's barcode decoder is native and
// can't run on the JVM, so its stand-in (BarcodeScanning) hands the image on to ZXing. Holds a camera image.
package com.google.mlkit.vision.common

import android.graphics.ImageFormat
import android.media.Image

class InputImage private constructor(val mediaImage: Image, val rotationDegrees: Int) {
    val width: Int get() = mediaImage.width
    val height: Int get() = mediaImage.height
    val format: Int get() = mediaImage.format

    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            // Also lets 360, -90 and other multiples of 90 through, which ML Kit rejects.
            require(rotationDegrees % 90 == 0) { "Invalid rotation. Only 0, 90, 180 or 270 is supported." }
            require(image.format == ImageFormat.YUV_420_888 || image.format == ImageFormat.JPEG) { "Only YUV_420_888 and JPEG are supported" }
            return InputImage(image, rotationDegrees)
        }
    }
}
