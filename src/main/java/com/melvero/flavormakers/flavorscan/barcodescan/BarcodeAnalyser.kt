/*
 * Feeds each CameraX analysis frame to an ML Kit scanner set to accept every barcode format, and
 * hands back either the list of raw values or the scan exception through the constructor
 * callbacks. The scan runs asynchronously, so analyze returns before any result arrives.
 */
package com.melvero.flavormakers.flavorscan.barcodescan

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

private typealias BarcodesFoundListener = (barcodes: List<String>) -> Unit
private typealias BarcodesFailureListener = (e: Exception) -> Unit

class BarcodeAnalyser(
    private val onBarcodeFound: BarcodesFoundListener,
    private val onBarcodeFail: BarcodesFailureListener
) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .build()
    )

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy with no media image is closed at once by the elvis branch, so frames keep
        // flowing.
        imageProxy.image?.let { image ->
            val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    // Raw values are passed on as they are, without a null check
                    @Suppress("UNCHECKED_CAST")
                    onBarcodeFound.invoke(barcodes.map { it.rawValue } as List<String>)
                }
                .addOnFailureListener { e ->
                    onBarcodeFail.invoke(e)
                }
                .addOnCompleteListener {
                    // Closing here, when the task completes with either success or failure, keeps
                    // the frame alive while ML Kit reads it; CameraX sends this analyzer no new
                    // frame until the proxy is closed.
                    image.close()
                    imageProxy.close()
                }
        } ?: imageProxy.close()
    }
}
