package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Recommendation

interface RecommendationRemoteDataSource {

    /**
     * limit defaults to 14; a null previousCursor asks for the first batch.
     */
    suspend fun fetch(
        authToken: String,
        limit: Int = 14,
        mealType: MealType,
        previousCursor: String? = null
    ): Recommendation
}
