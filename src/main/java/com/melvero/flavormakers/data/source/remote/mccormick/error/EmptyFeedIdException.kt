package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when the feed component is empty.
 */
class EmptyFeedIdException: Exception() {
    /**
     * Constant message; the constructor takes no text to pass on.
     */
    override val message: String = "Feed component is empty"
}
