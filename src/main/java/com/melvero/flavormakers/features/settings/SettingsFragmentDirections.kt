/*
 * Builds NavDirections for the navigation actions that leave the settings screen. The companion
 * factories return either a bare action id or a private data class whose getArguments packs
 * MealPlanPreferences values into a Bundle when navigation reads it. Argument-free actions use
 * ActionOnlyNavDirections. The private constructor makes the companion the only entry point.
 */
package com.melvero.flavormakers.features.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import java.io.Serializable

class SettingsFragmentDirections private constructor() {
  /**
   * Carries a question, its index and the whole preferences object; as a data class, it compares
   * equal to another instance with the same three fields.
   */
  private data class ActionSettingsToMealPlanPreferencesSettings(
    public val question: MealPlanPreferences.Question,
    public val questionIndex: Int,
    public val mealPlanPreferences: MealPlanPreferences
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_settings_to_meal_plan_preferences_settings

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check uses the declared class, not the instance. Parcelable is tried first, then
      // Serializable. If the type is neither, UnsupportedOperationException is thrown when
      // arguments are read, not when the directions are built.
      if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences.Question::class.java)) {
        result.putParcelable("question", this.question as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MealPlanPreferences.Question::class.java)) {
        result.putSerializable("question", this.question as Serializable)
      } else {
        throw UnsupportedOperationException(MealPlanPreferences.Question::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // An Int needs no type check; any value, negatives included, is stored as given.
      result.putInt("questionIndex", this.questionIndex)
      // The preferences object follows the same Parcelable-first order, so a type that implements
      // both interfaces is stored as a parcelable.
      if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
        result.putParcelable("mealPlanPreferences", this.mealPlanPreferences as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
        result.putSerializable("mealPlanPreferences", this.mealPlanPreferences as Serializable)
      } else {
        throw UnsupportedOperationException(MealPlanPreferences::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Used for the shopping list action; its bundle holds only the "mealPlanPreferences" key.
   */
  private data class ActionSettingsToMealPlanPreferencesShoppingListSettings(
    public val mealPlanPreferences: MealPlanPreferences
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_settings_to_meal_plan_preferences_shopping_list_settings

    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
        result.putParcelable("mealPlanPreferences", this.mealPlanPreferences as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
        result.putSerializable("mealPlanPreferences", this.mealPlanPreferences as Serializable)
      } else {
        throw UnsupportedOperationException(MealPlanPreferences::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    /**
     * This action has no arguments, so an id-only direction is enough and its bundle is empty.
     */
    public fun actionSettingsToNotificationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_notification_settings)

    public fun actionSettingsToMfaSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settings_to_mfa_settings)

    /**
     * Nothing is validated here; an unsupported argument type fails only later, inside
     * getArguments.
     */
    public fun actionSettingsToMealPlanPreferencesSettings(question: MealPlanPreferences.Question,
        questionIndex: Int, mealPlanPreferences: MealPlanPreferences): NavDirections =
        ActionSettingsToMealPlanPreferencesSettings(question, questionIndex, mealPlanPreferences)

    /**
     * Wraps the preferences for the shopping list action and defers bundling until navigation asks
     * for arguments.
     */
    public
        fun actionSettingsToMealPlanPreferencesShoppingListSettings(mealPlanPreferences: MealPlanPreferences):
        NavDirections =
        ActionSettingsToMealPlanPreferencesShoppingListSettings(mealPlanPreferences)
  }
}
