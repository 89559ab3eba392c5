/*
 * Turns one feed component response into a domain component, or null when its type string matches
 * no FeedComponentType constant. When the response carries content, the injected content factory
 * builds it; when it carries none, the component's content stays null.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedResponse
import com.melvero.flavormakers.domain.enums.FeedComponentType
import com.melvero.flavormakers.domain.model.Feed

internal class FeedComponentFactory(
    private val feedComponentContentFactory
    : ModelFactory<FeedResponse.FeedComponentContentResponse, Feed.Component.Content>
) : ModelFactory<FeedResponse.FeedComponentResponse, Feed.Component?> {
    /**
     * Built once per instance from each enum constant's toString value. make checks a type against
     * this list before calling valueOf with the same string.
     */
    private val supportedTypes = FeedComponentType.values().map { it.toString() }

    // Components of unknown types are skipped
    override fun make(input: FeedResponse.FeedComponentResponse): Feed.Component? {
        return if (input.type in supportedTypes) {
            Feed.Component(
                id = input.id,
                type = FeedComponentType.valueOf(input.type),
                content = input.content?.let { feedComponentContentFactory.make(it) }
            )
        } else null
    }
}
