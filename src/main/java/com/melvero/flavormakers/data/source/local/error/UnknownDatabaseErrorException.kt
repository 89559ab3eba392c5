/*
 * Exception with a fixed generic message, the factory's fallback case.
 */
package com.melvero.flavormakers.data.source.local.error

class UnknownDatabaseErrorException : Exception() {
    override val message: String
        get() = "Unknown Error"
}
