/*
 * Maps each MealType to its analytics parameter value and to its display string resource. Both
 * when expressions cover every constant with no else branch, so a new meal type fails to compile
 * until both are updated.
 */
package com.melvero.flavormakers.domain.enums

import androidx.annotation.StringRes
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsLogger

fun MealType.toAnalyticsParameter(): AnalyticsLogger.ParameterValue =
    when (this) {
        MealType.MEAL_TYPE_BREAKFAST -> AnalyticsLogger.ParameterValue.BREAKFAST
        MealType.MEAL_TYPE_LUNCH -> AnalyticsLogger.ParameterValue.LUNCH
        MealType.MEAL_TYPE_DINNER -> AnalyticsLogger.ParameterValue.DINNER
    }

@StringRes
fun MealType.getTextResId(): Int =
    when (this) {
        MealType.MEAL_TYPE_BREAKFAST -> R.string.meal_plan_content_breakfast_text
        MealType.MEAL_TYPE_LUNCH -> R.string.meal_plan_content_lunch_text
        MealType.MEAL_TYPE_DINNER -> R.string.meal_plan_content_dinner_text
    }
