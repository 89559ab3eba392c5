package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.Spice

/**
 * Takes no authorization token, unlike the feed and configuration sources.
 */
interface DiscoverNewFlavorsRemoteDataSource {

    /** Fetches and maps discover new spices from the API */
    suspend fun fetch(): List<Spice>

}
