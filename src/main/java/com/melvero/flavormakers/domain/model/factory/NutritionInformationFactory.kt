package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.NutritionInformationResponse
import com.melvero.flavormakers.domain.model.NutritionInformation
import com.melvero.flavormakers.extensions.ifBlank

object NutritionInformationFactory : ModelFactory<NutritionInformationResponse, NutritionInformation?> {

    override fun make(input: NutritionInformationResponse): NutritionInformation? {
        val nutritionInformation = NutritionInformation(
            calories = input.calories?.ifBlank { null }?.trim(),
            carbohydrates = input.carbohydrates?.ifBlank { null }?.trim(),
            cholesterol = input.cholesterol?.ifBlank { null }?.trim(),
            fiber = input.fiber?.ifBlank { null }?.trim(),
            protein = input.protein?.ifBlank { null }?.trim(),
            sodium = input.sodium?.ifBlank { null }?.trim(),
            totalFat = input.totalFat?.ifBlank { null }?.trim(),
        )
        // Callers get null instead of an object for which `isEmpty` is true. Each field is null
        // when missing or blank, and trimmed otherwise.
        return if (nutritionInformation.isEmpty) null else nutritionInformation
    }
}
