package com.melvero.flavormakers.data.source.remote.mccormick.error

/**
 * Exception thrown for example when a request fails because the recipe tried to add is not in Whisk.
 */
class MealPlanRecipeNotInWhiskException: Exception() {
    /**
     * Constant message, so every instance reports the same text.
     */
    override val message: String = "Meal Plan Recipe Not In Whisk"
}
