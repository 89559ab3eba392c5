/*
 * Holds an optional meal id, date and meal type; the private constructor means instances come only
 * from Builder, and any field left unset stays null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class MealUpdateRequestBody private constructor(
    val mealId: String?,
    val date: String?,
    val mealType: String?
) {
    data class Builder(
        var mealId: String? = null,
        var date: String? = null,
        var mealType: String? = null
    ) {
        fun buildMealUpdateRequest(): MealUpdateRequestBody {
            return MealUpdateRequestBody(mealId, date, mealType)
        }
    }
}
