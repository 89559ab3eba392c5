package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when AWS Cognito token is invalid.
 */
class InvalidTokenException: Exception() {
    /**
     * Constant message; the constructor takes no text to pass on.
     */
    override val message: String = "Cognito token is invalid"
}
