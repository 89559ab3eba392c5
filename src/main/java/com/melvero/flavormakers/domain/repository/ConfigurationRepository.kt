/*
 * Serves the app configuration from local storage or the remote source, running all work on the IO
 * dispatcher. A successful remote fetch saves its result locally, so later non-forced calls read
 * that copy instead of calling the remote again.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.ConfigurationLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ConfigurationRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Configuration
import kotlinx.coroutines.withContext

class ConfigurationRepository(
    private val authenticationRepository: IAuthenticationRepository,
    private val remoteDataSource: ConfigurationRemoteDataSource,
    private val localDataSource: ConfigurationLocalDataSource,
    private val dispatcherMap: DispatcherMap,
) : IConfigurationRepository {

    /**
     * With forceUpdate true the stored copy is skipped up front; otherwise the remote is called
     * only when nothing is stored yet.
     */
    override suspend fun getConfiguration(forceUpdate: Boolean): Configuration = withContext(dispatcherMap.io) {
        if (forceUpdate) return@withContext fetchConfiguration()

        localDataSource.get() ?: fetchConfiguration()
    }

    // Falls back to the locally stored configuration when the remote fetch fails.
    private suspend fun fetchConfiguration(): Configuration = try {
        remoteDataSource.fetch(authenticationRepository.getAccessTokenOrNull())
            .also { configuration -> localDataSource.save(configuration) }
    }
    catch (exception: Exception) {
        // If nothing is stored either, the original remote exception is rethrown to the caller.
        localDataSource.get() ?: throw exception
    }
}
