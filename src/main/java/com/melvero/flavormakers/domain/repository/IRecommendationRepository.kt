/*
 * Declares fetching one non-null recommended Recipe and a clear that does not suspend.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.Recipe

interface IRecommendationRepository {
    suspend fun fetch(): Recipe
    fun clear()
}
