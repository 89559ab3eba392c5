package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown when a request fails because a user has tried to add more
 * meals than the meal plan allows.
 */
class MealPlanLimitReachedException: Exception() {
    /**
     * Constant message, so every instance reports the same text.
     */
    override val message: String = "Meal Plan Limit Reached Error"
}
