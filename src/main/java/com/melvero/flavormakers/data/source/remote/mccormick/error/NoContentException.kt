package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when a request fails because there is no content to return, for example
 * when there are not enough meals to generate the meal plan.
 */
class NoContentException: Exception() {
    /**
     * Constant message, so every instance reports the same text.
     */
    override val message: String = "There is no content"
}
