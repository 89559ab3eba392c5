/*
 * Builds a FeedConfiguration only when the response has both an id and a bundle, and returns null
 * otherwise. lastUpdated is parsed with the same yyyy-MM-dd'T'HH:mm:ss pattern that FeedFactory
 * uses.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ConfigurationResponse
import com.melvero.flavormakers.domain.model.FeedConfiguration
import com.melvero.flavormakers.extensions.toCalendar

internal class FeedConfigurationFactory
    : ModelFactory<ConfigurationResponse.FeedConfigurationResponse, FeedConfiguration?> {

    override fun make(input: ConfigurationResponse.FeedConfigurationResponse): FeedConfiguration? =
        if (input.id != null && input.bundle != null) {
            FeedConfiguration(
                id = input.id,
                bundle = input.bundle,
                lastUpdated = input.lastUpdated.toCalendar("yyyy-MM-dd'T'HH:mm:ss")
            )
        } else null
}
