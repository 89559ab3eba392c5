/*
 * Exception with a fixed message and no cause or extra data.
 */
package com.melvero.flavormakers.consent

class OneTrustDownloadException : Exception() {
    override val message = "One Trust Download Exception"
}
