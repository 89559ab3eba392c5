/*
 * Lists the four display types for meal plan preferences.
 */
package com.melvero.flavormakers.domain.enums

enum class MealPlanPreferencesDisplayType {
    NOTEPAD, RACK, RECIPE_BOOK, TIME_RANGE
}
