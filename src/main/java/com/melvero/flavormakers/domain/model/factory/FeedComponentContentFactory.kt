/*
 * Converts a feed component content response into the domain Content model used by the feed. The
 * factory holds no state, so one instance can serve any number of calls. Each call builds a fresh
 * Content from the given response alone, and flags such as requireAuth are passed through exactly
 * as received.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedResponse
import com.melvero.flavormakers.domain.model.Feed

class FeedComponentContentFactory : ModelFactory<FeedResponse.FeedComponentContentResponse, Feed.Component.Content> {
    /**
     * Copies fields one-to-one; registeredCta becomes registeredAction. Nothing is filtered or
     * given a default.
     */
    override fun make(input: FeedResponse.FeedComponentContentResponse) = Feed.Component.Content(
        title = input.title,
        text = input.text,
        description = input.description,
        registeredDescription = input.registeredDescription,
        buttonText = input.buttonText,
        registeredAction = input.registeredCta,
        viewAllTitle = input.viewAllTitle,
        action = input.action,
        feed = input.feed,
        giftSet = input.giftSet,
        shopUrl = input.shopUrl,
        registeredTitle = input.registeredTitle,
        requireAuth = input.requireAuth
    )
}
