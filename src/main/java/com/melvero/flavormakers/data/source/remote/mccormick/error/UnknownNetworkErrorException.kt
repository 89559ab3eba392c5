package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when a request fails for an unknown reason.
 */
class UnknownNetworkErrorException: Exception() {
    /**
     * Constant message; also the fallback for unmatched 400/500 bodies.
     */
    override val message: String = "Unknown Error"
}
