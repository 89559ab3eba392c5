/*
 * Meal slots whose @Json names equal the constant names, so Moshi reads and writes them unchanged.
 */
package com.melvero.flavormakers.domain.enums

import com.squareup.moshi.Json

enum class MealType {
    @Json(name = "MEAL_TYPE_BREAKFAST")
    MEAL_TYPE_BREAKFAST,
    @Json(name = "MEAL_TYPE_LUNCH")
    MEAL_TYPE_LUNCH,
    @Json(name = "MEAL_TYPE_DINNER")
    MEAL_TYPE_DINNER
}
