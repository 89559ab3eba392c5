/*
 * Fetches the app configuration from the McCormick API, passing along the optional authorization
 * token, and turns the ConfigurationResponse into a domain Configuration through the injected
 * factory.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.response.ConfigurationResponse
import com.melvero.flavormakers.domain.model.Configuration
import com.melvero.flavormakers.domain.model.factory.ModelFactory

internal class ConfigurationRetrofitDataSource(
    private val api: McCormickApi,
    private val factory: ModelFactory<ConfigurationResponse, Configuration>
) : ConfigurationRemoteDataSource {

    /**
     * The call is not wrapped in any handler, so an exception from the API call or the factory
     * reaches the caller unchanged.
     */
    override suspend fun fetch(authorizationToken: String?): Configuration =
        api.fetchConfiguration(authorizationToken).run(factory::make)

}
