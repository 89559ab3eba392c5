/*
 * Holds one feed: an id, a last-updated string, optional title and bundle, and an ordered list of
 * components, each with an id, a type string and optional content.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class FeedResponse(
    val id: String,
    val lastUpdated: String,
    val title: String?,
    val bundle: String?,
    val components: List<FeedComponentResponse>
) {
    data class FeedComponentResponse(val id: String, val type: String, val content: FeedComponentContentResponse?)
    /**
     * Every field here is nullable, so content that lacks any field still builds, and readers must
     * null-check each one.
     */
    data class FeedComponentContentResponse(
        val title: String?,
        val text: String?,
        val buttonText: String?,
        val description: String?,
        val registeredTitle: String?,
        val registeredDescription: String?,
        val registeredCta: String?,
        val action: String?,
        val requireAuth: Boolean?,
        val viewAllTitle: String?,
        val feed: String?,
        val giftSet: String?,
        val shopUrl: String?
    )
}
