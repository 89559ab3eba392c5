package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when a state is empty.
 */
class EmptyStateException: Exception()
