package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.domain.model.Configuration

/**
 * A data source for managing application configuration locally.
 */
interface ConfigurationLocalDataSource {
    /**
     * Returns null when no configuration is stored.
     */
    suspend fun get(): Configuration?
    suspend fun save(configuration: Configuration)
}
