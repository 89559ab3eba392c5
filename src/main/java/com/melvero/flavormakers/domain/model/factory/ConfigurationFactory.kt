/*
 * Assembles the app Configuration from the remote response, parsing trimmed Android version
 * strings through the injected version factory.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ConfigurationResponse
import com.melvero.flavormakers.domain.model.Configuration
import com.melvero.flavormakers.domain.model.FeedConfiguration
import com.melvero.flavormakers.tools.Version

class ConfigurationFactory(
    private val versionFactory: ModelFactory<String, Version?>,
    private val feedConfigurationFactory: ModelFactory<ConfigurationResponse.FeedConfigurationResponse, FeedConfiguration?>
) : ModelFactory<ConfigurationResponse, Configuration> {

    override fun make(input: ConfigurationResponse) = Configuration(
        latestVersion = input.version?.android?.latest?.trim()?.let(versionFactory::make),
        majorVersion = input.version?.android?.major?.trim()?.let(versionFactory::make),
        message = input.version?.android?.message?.trim(),
        feedConfigurationList = input.feeds?.mapNotNull(feedConfigurationFactory::make),
        contests = input.contests ?: emptyList()
    )
}
