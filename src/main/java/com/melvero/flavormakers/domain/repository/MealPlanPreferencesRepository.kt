/*
 * Keeps the user's meal plan preferences in a local single-value cache mirrored by a state flow,
 * and calls the remote source only when the cache is empty or on save. Reads and saves run on the
 * IO dispatcher and do nothing while the user is logged out.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.cache.SingleValueCache
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanPreferencesRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class MealPlanPreferencesRepository(
    private val dataSource: MealPlanPreferencesRemoteDataSource,
    private val cache: SingleValueCache<MealPlanPreferences>,
    private val authenticationRepository: IAuthenticationRepository,
    private val dispatcherMap: DispatcherMap,
) : IMealPlanPreferencesRepository {
    /**
     * The flow starts from whatever the cache holds at construction, so observers see earlier
     * preferences before any get call.
     */
    private val _mealPlanPreferences = MutableStateFlow(cache.cachedValue)

    override fun clear() {
        cache.cachedValue = null
        _mealPlanPreferences.value = null
    }

    suspend fun fetch(): MealPlanPreferences? {
        // With no access token, it returns null without calling the remote source.
        val accessToken = authenticationRepository.getAccessTokenOrNull() ?: return null
        return dataSource.fetch(accessToken)
    }

    override suspend fun get(): MealPlanPreferences? {
        return withContext(dispatcherMap.io) {
            if (!authenticationRepository.userIsLoggedIn()) return@withContext null

            // A cached value skips the network; a null fetch result is stored and emitted, so the
            // next get tries again.
            cache.cachedValue ?: fetch().also { fetchedPreferences ->
                cache.cachedValue = fetchedPreferences
                _mealPlanPreferences.emit(fetchedPreferences)
            }
        }
    }

    override suspend fun save(preferences: MealPlanPreferences) {
        withContext(dispatcherMap.io) {
            if (!authenticationRepository.userIsLoggedIn()) return@withContext

            val accessToken = authenticationRepository.getAccessToken()
            // The server's response is what gets cached and published.
            val savedPreferences = dataSource.save(accessToken, preferences)
            cache.cachedValue = savedPreferences
            _mealPlanPreferences.emit(savedPreferences)
        }
    }

    /**
     * Returns the mutable flow itself, so callers can also set its value directly.
     */
    override fun getMealPlanPreferences(): MutableStateFlow<MealPlanPreferences?> {
        return _mealPlanPreferences
    }
}
