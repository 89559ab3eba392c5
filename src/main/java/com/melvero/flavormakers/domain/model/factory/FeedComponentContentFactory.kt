package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedResponse
import com.melvero.flavormakers.domain.model.Feed

class FeedComponentContentFactory : ModelFactory<FeedResponse.FeedComponentContentResponse, Feed.Component.Content> {
    /**
     * Copies fields one-to-one: text becomes headline, buttonText ctaText, viewAllTitle subtitle
     * and giftSet promoImage. Nothing is filtered or given a default.
     */
    override fun make(input: FeedResponse.FeedComponentContentResponse) = Feed.Component.Content(
        title = input.title,
        headline = input.text,
        description = input.description,
        registeredDescription = input.registeredDescription,
        ctaText = input.buttonText,
        registeredCtaText = input.registeredCta,
        subtitle = input.viewAllTitle,
        action = input.action,
        feed = input.feed,
        promoImage = input.giftSet,
        shopUrl = input.shopUrl,
        registeredTitle = input.registeredTitle,
        requireAuth = input.requireAuth
    )
}
