// Stand-in for ML Kit's BarcodeScannerOptions (see BarcodeScanning): the formats to look for.
package com.google.mlkit.vision.barcode

class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder = apply {
            formats = moreFormats.fold(format) { all, next -> all or next }
        }

        fun build(): BarcodeScannerOptions = BarcodeScannerOptions(formats)
    }
}
