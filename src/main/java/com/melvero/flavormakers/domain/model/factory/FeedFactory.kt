/*
 * Maps a whole feed response to a Feed, parsing lastUpdated with a fixed pattern and passing each
 * component through the injected component factory.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.FeedResponse
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.extensions.toCalendar

internal class FeedFactory(
    private val feedComponentFactory: ModelFactory<
        FeedResponse.FeedComponentResponse, Feed.Component?>
) : ModelFactory<FeedResponse, Feed> {

    /**
     * The component factory returns null for rejected components and mapNotNull removes them, so
     * five components with one of an unknown type give a Feed with four.
     */
    override fun make(input: FeedResponse): Feed =
        Feed(
            id = input.id,
            title = input.title,
            lastUpdated = input.lastUpdated.toCalendar("yyyy-MM-dd'T'HH:mm:ss"),
            components = input.components.mapNotNull(feedComponentFactory::make)
        )
}
