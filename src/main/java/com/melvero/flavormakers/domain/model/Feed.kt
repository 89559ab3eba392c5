/*
 * Describes a feed as an ordered list of components plus a last-update time. Each component may
 * carry a content block of titles, texts, actions and links. Components are looked up by their id.
 */
package com.melvero.flavormakers.domain.model

import com.melvero.flavormakers.common.extensions.formatDate
import com.melvero.flavormakers.domain.enums.FeedComponentType
import java.util.Calendar

data class Feed constructor(
    val id: String,
    val title: String?,
    val lastUpdated: Calendar,
    val components: List<Component>,
    val content: FeedContent = FeedContent()
) {
    /**
     * Computed once when the Feed is built, not on each read.
     */
    val analyticsLastUpdated = lastUpdated.formatDate("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * first throws NoSuchElementException when no component has this id; with duplicate ids the
     * earliest one in the list is returned.
     */
    fun getComponent(componentId: String): Component = components.first { it.id == componentId }

    data class Component(
        val id: String,
        val type: FeedComponentType,
        val content: Content?
    ) {
        data class Content(
            val title: String?,
            val text: String?,
            val description: String?,
            val buttonText: String?,
            val action: String?,
            val requireAuth: Boolean?,
            val registeredTitle: String?,
            val registeredDescription: String?,
            val registeredAction: String?,
            val viewAllTitle: String?,
            val feed: String?,
            val giftSet: String?,
            val shopUrl: String?
        )
    }
}
