/*
 * Declares fetching a non-null Configuration from an optional id.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.Configuration

interface ConfigurationRemoteDataSource {
    suspend fun fetch(id: String?): Configuration
}
