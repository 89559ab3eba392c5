package com.melvero.flavormakers.data.source.local.error

/**
 * A list of Exception types that might be generated inside [LocalExceptionFactory]
 */
enum class LocalExceptionType {
    /**
     * LocalExceptionFactory maps this to NullUserException; other values get
     * UnknownDatabaseErrorException.
     */
    NULL_USER_ID
}
