/*
 * Holds meal-plan autofill options, created only through the nested Builder, which passes each
 * field through unchanged.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class MealPlanAutofillRequestBody private constructor(
    val startDate: String?,
    val endDate: String?,
    val mealType: List<String>?,
    val overrideEntries: Boolean,
    val copyLastWeek: Boolean,
) {

    /**
     * By default the dates and meal types stay null and both flags are false, so an untouched
     * builder yields a body with no date range and both flags off.
     */
    data class Builder(
        var startDate: String? = null,
        var endDate: String? = null,
        var mealType: List<String>? = null,
        var overrideEntries: Boolean = false,
        var copyLastWeek: Boolean = false,
    ) {
        fun buildMealPlanAutofillRequest() = MealPlanAutofillRequestBody(
            startDate = startDate,
            endDate = endDate,
            mealType = mealType,
            overrideEntries = overrideEntries,
            copyLastWeek = copyLastWeek,
        )
    }
}
