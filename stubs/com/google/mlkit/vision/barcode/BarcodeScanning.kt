// Stand-in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning): its decoder is native and can't
// run on the JVM, so this one hands the image's luminance plane on to ZXing (com.google.zxing:core) and
// answers with the codes it finds, as a gms Task like ML Kit's.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import java.io.Closeable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

interface BarcodeScanner : Closeable {
    fun process(image: InputImage): Task<List<Barcode>>
}

object BarcodeScanning {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private val formats = mapOf(
        BarcodeFormat.CODE_128 to Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_39 to Barcode.FORMAT_CODE_39,
        BarcodeFormat.CODE_93 to Barcode.FORMAT_CODE_93, BarcodeFormat.CODABAR to Barcode.FORMAT_CODABAR,
        BarcodeFormat.DATA_MATRIX to Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.EAN_13 to Barcode.FORMAT_EAN_13,
        BarcodeFormat.EAN_8 to Barcode.FORMAT_EAN_8, BarcodeFormat.ITF to Barcode.FORMAT_ITF,
        BarcodeFormat.QR_CODE to Barcode.FORMAT_QR_CODE, BarcodeFormat.UPC_A to Barcode.FORMAT_UPC_A,
        BarcodeFormat.UPC_E to Barcode.FORMAT_UPC_E, BarcodeFormat.PDF_417 to Barcode.FORMAT_PDF417,
        BarcodeFormat.AZTEC to Barcode.FORMAT_AZTEC,
    )

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = ZxingBarcodeScanner(options)

    private class ZxingBarcodeScanner(options: BarcodeScannerOptions) : BarcodeScanner {
        private val hints = mutableMapOf<DecodeHintType, Any>(DecodeHintType.TRY_HARDER to true).apply {
            if (options.formats != Barcode.FORMAT_ALL_FORMATS) {
                put(DecodeHintType.POSSIBLE_FORMATS, formats.filterValues { options.formats and it != 0 }.keys.toList())
            }
        }

        // The rotation degrees are ignored here; ML Kit uses them to turn the image upright before
        // detecting.
        override fun process(image: InputImage): Task<List<Barcode>> {
            val plane = image.mediaImage.planes[0]
            val width = image.width
            val height = image.height
            // The luminance plane, copied out row by row as ZXing wants it packed.
            val luminance = ByteArray(width * height)
            val buffer = plane.buffer
            for (row in 0 until height) {
                for (column in 0 until width) {
                    luminance[row * width + column] = buffer.get(row * plane.rowStride + column * plane.pixelStride)
                }
            }
            return Tasks.call(executor) { decode(luminance, width, height) }
        }

        private fun decode(luminance: ByteArray, width: Int, height: Int): List<Barcode> {
            val bitmap = BinaryBitmap(HybridBinarizer(PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)))
            val reader = MultiFormatReader().apply { setHints(hints) }
            return try {
                GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints)
                    .map { Barcode(it.text, formats[it.barcodeFormat] ?: Barcode.FORMAT_UNKNOWN) }
            } catch (notFound: NotFoundException) {
                emptyList()
            }
        }

        // Releases nothing here, while ML Kit's close frees its detector.
        override fun close() = Unit
    }
}
