/*
 * Exception whose fixed message reports an unexpectedly null user.
 */
package com.melvero.flavormakers.data.source.local.error

class NullUserException : Exception() {
    override val message: String
        get() = "User should not be null, check for some database inconsistency"
}
