package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when a request fails because of an invalid app version.
 */
class InvalidAppVersionException(override val message: String) : Exception()
