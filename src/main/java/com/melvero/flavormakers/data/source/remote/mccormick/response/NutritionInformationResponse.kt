/*
 * Declares seven nullable nutrient values, kept as strings, that a subclass such as
 * ProductResponse overrides and passes back up.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

abstract class NutritionInformationResponse(
    open val calories: String?,
    open val carbohydrates: String?,
    open val cholesterol: String?,
    open val fiber: String?,
    open val protein: String?,
    open val sodium: String?,
    open val totalFat: String?,
)
