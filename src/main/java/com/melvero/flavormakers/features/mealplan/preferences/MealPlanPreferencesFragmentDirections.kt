/*
 * Builds the navigation action that goes from meal plan preferences to the save screen. The action
 * packs the preferences into a Bundle under "mealPlanPreferences".
 */
package com.melvero.flavormakers.features.mealplan.preferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import java.io.Serializable

/**
 * The private constructor means this class only groups the nested action and is never
 * instantiated.
 */
class MealPlanPreferencesFragmentDirections private constructor() {
  data class ActionMealPlanPreferencesToMealPlanPreferencesSave(
    val mealPlanPreferences: MealPlanPreferences
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_meal_plan_preferences_to_meal_plan_preferences_save

    /**
     * The suppression silences the cast warnings from the static type checks in the branches
     * below.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
        result.putParcelable("mealPlanPreferences", this.mealPlanPreferences as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
        result.putSerializable("mealPlanPreferences", this.mealPlanPreferences as
            Serializable)
      } else {
        throw UnsupportedOperationException(MealPlanPreferences::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
