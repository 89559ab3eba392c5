/*
 * Serves dinner recommendations one recipe at a time from a cached batch, fetching the next batch,
 * paged by the cached cursor, only when the current one is used up.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.cache.SingleValueCache
import com.melvero.flavormakers.data.source.remote.mccormick.RecommendationRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.NoContentException
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Recommendation

import kotlinx.coroutines.withContext

class RecommendationRepository(
        private val authenticationRepository: IAuthenticationRepository,
        private val remoteDataSource: RecommendationRemoteDataSource,
        private val cache: SingleValueCache<Recommendation>,
        private val dispatcherMap: DispatcherMap
) : IRecommendationRepository {

    override fun clear() {
        cache.cachedValue = null
    }

    override suspend fun fetch(): Recipe = withContext(dispatcherMap.io) {
        // A cached recipe is served first, so the network is used only once the batch is
        // exhausted.
        getRecommendation()?.let { return@withContext it }

        // The cursor of the spent batch asks for the following one; after clear it is null.
        val recommendation = remoteDataSource.fetch(
                authToken = authenticationRepository.getAccessToken(),
                mealType = MealType.MEAL_TYPE_DINNER,
                previousCursor = cache.cachedValue?.cursor
        )

        cache.cachedValue = recommendation

        // Serves the first recipe of the batch just stored; an empty batch has none to serve.
        return@withContext getRecommendation() ?: throw NoContentException()
    }

    fun getRecommendation(): Recipe? {
        return try {
            // removeAt takes the recipe out of the cached list, so each one is served once; an
            // empty list throws, and the catch turns that into null.
            cache.cachedValue?.recipes?.removeAt(0)
        } catch (e: Exception) {
            null
        }
    }
}
