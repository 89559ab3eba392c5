/*
 * Reads an image file and scales it to 640 pixels tall, keeping the aspect ratio. It then applies
 * the EXIF rotation and returns the result as Base64 text of a JPEG at quality 80. A null path or
 * a file that BitmapFactory cannot decode gives null.
 */
package com.melvero.flavormakers.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream

fun convertImageToBase64(filePath: String?): String? =
    filePath?.let { uri: String ->
        val originalBitmap = BitmapFactory.decodeFile(uri) ?: return@let null

        val baos = ByteArrayOutputStream()

        val scaledHeaderHeight = 640f

        // For a 4000x3000 photo, scale is 640/3000 ≈ 0.213 and the width becomes 853. Images
        // shorter than 640 pixels are scaled up the same way.
        val scale: Float = (scaledHeaderHeight / originalBitmap.height)

        val scaledHeaderWidth = (originalBitmap.width * scale).toInt()

        val matrixOrientation = getRotateMatrix(uri)

        val headerOnlyBitmap =
            Bitmap.createScaledBitmap(
                originalBitmap,
                scaledHeaderWidth,
                scaledHeaderHeight.toInt(),
                true
            )

        val rotatedBitmap = Bitmap.createBitmap(
            headerOnlyBitmap, 0, 0,
            headerOnlyBitmap.width, headerOnlyBitmap.height, matrixOrientation, true
        )

        originalBitmap.recycle()
        headerOnlyBitmap.recycle()

        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val byteArray = baos.toByteArray()
        Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

/**
 * Maps the EXIF orientation to a clockwise rotation of 90, 180 or 270 degrees. Every other
 * orientation, including a missing tag, returns null, which createBitmap treats as no transform.
 */
private fun getRotateMatrix(path: String): Matrix? {
    val exif = ExifInterface(path)
    val orientation = exif.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )

    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply {
            postRotate(90f)
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            Matrix().apply {
                postRotate(180f)
            }
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            Matrix().apply {
                postRotate(270f)
            }
        }
        else -> null
    }
}
