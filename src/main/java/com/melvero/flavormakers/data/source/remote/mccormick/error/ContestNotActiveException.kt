package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when the user tries to vote in a contest that isn't active.
 */
class ContestNotActiveException: Exception() {
    /**
     * Fixed text overrides the default null message, so callers can show it.
     */
    override val message: String = "This competition is now closed. You can’t vote any longer."
}
