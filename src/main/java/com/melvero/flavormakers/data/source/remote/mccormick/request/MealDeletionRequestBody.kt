/*
 * Carries a list of meal strings for deletion, created only through its Builder, where meals may
 * stay null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class MealDeletionRequestBody private constructor(
    val meals: List<String>?,
) {

    data class Builder(
        var meals: List<String>? = null,
    ) {
        fun buildMealDeletionRequest() = MealDeletionRequestBody(meals)
    }
}
