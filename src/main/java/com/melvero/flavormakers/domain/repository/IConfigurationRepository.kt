/*
 * Returns the configuration, and fetchNew defaults to false.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.Configuration

interface IConfigurationRepository {
    suspend fun getConfiguration(fetchNew: Boolean = false): Configuration
}
