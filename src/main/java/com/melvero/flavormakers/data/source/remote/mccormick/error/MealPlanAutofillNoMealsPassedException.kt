package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when a meal plan autofill request fails because no meals were passed.
 */
class MealPlanAutofillNoMealsPassedException: Exception() {
    /**
     * Constant message, so every instance reports the same text.
     */
    override val message: String = "Meal Plan Autofill No Meals Passed Error"
}
