package com.melvero.flavormakers.features.feed.inspiration

/**
 * Models the inspiration screen as either loading or showing content. Its getters let callers read
 * either case without casting.
 */
sealed class InspirationState {
    val isLoading get() = this is Loading
    /**
     * This is null while in `Loading`.
     */
    val content get() = (this as? Content)?.inspirationContent

    object Loading : InspirationState()

    data class Content(val inspirationContent: InspirationContent) : InspirationState()
}
