/*
 * Loads the discover-new-spices list from the API and maps each entry to a Spice. The request runs
 * inside performRequestSafely from RemoteDataSource, which is given the exception factory.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.response.SpiceResponse
import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import retrofit2.HttpException

internal class DiscoverNewFlavorsRetrofitDataSource(
    private val api: McCormickApi,
    private val factory: ModelFactory<SpiceResponse, Spice?>,
    exceptionFactory: ModelFactory<HttpException, out Exception>
) : RemoteDataSource(exceptionFactory), DiscoverNewFlavorsRemoteDataSource {

    override suspend fun fetch(): List<Spice> {
        return performRequestSafely {
            // The factory may map an entry to null, and mapNotNull drops such entries. For
            // example, three entries with one mapped to null give a two-item list.
            api.fetchDiscoverNewSpices()
                .content
                .mapNotNull(factory::make)
        }
    }

}
