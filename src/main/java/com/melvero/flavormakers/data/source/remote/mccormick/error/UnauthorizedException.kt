package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when a request fails with an unauthorized response.
 */
class UnauthorizedException: Exception() {
    /**
     * Constant message; the constructor takes no text to pass on.
     */
    override val message: String = "Unauthorized Error"
}
