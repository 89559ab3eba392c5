package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Recommendation

interface RecommendationRemoteDataSource {

    /**
     * size defaults to 14 and tagsValue to null when omitted.
     */
    suspend fun fetch(
        keyword: String,
        size: Int = 14,
        mealType: MealType,
        tagsValue: String? = null
    ): Recommendation
}
