/*
 * Holds the single required navigation argument for the save screen and rebuilds it from a Bundle.
 * Equality, hash and text form depend only on the wrapped preferences. fromBundle checks key
 * presence, type support and nullness in that order, throwing IllegalArgumentException or
 * UnsupportedOperationException when a check fails.
 */
package com.melvero.flavormakers.features.mealplan.preferences.save

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import java.io.Serializable

class MealPlanPreferencesSaveFragmentArgs(
  val mealPlanPreferences: MealPlanPreferences
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact runtime classes are compared, so an instance of a subclass never counts as equal.
    if (other == null || other::class != MealPlanPreferencesSaveFragmentArgs::class) return false

    other as MealPlanPreferencesSaveFragmentArgs

    if (mealPlanPreferences != other.mealPlanPreferences) return false

    return true
  }

  override fun hashCode(): Int = mealPlanPreferences.hashCode()

  override fun toString(): String =
      "MealPlanPreferencesSaveFragmentArgs(mealPlanPreferences=$mealPlanPreferences)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MealPlanPreferencesSaveFragmentArgs {
      // The class loader lets the stored Parcelable or Serializable value be unmarshalled into app
      // classes.
      bundle.setClassLoader(MealPlanPreferencesSaveFragmentArgs::class.java.classLoader)
      val __mealPlanPreferences : MealPlanPreferences?
      if (bundle.containsKey("mealPlanPreferences")) {
        // The check runs at runtime: if MealPlanPreferences were neither Parcelable nor
        // Serializable, every call would throw even with the key present.
        if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java) ||
            Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
          __mealPlanPreferences = bundle.get("mealPlanPreferences") as MealPlanPreferences?
        } else {
          throw UnsupportedOperationException(MealPlanPreferences::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the argument has no nullable
        // form.
        if (__mealPlanPreferences == null) {
          throw IllegalArgumentException("Argument \"mealPlanPreferences\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mealPlanPreferences\" is missing and does not have an android:defaultValue")
      }
      return MealPlanPreferencesSaveFragmentArgs(__mealPlanPreferences)
    }
  }
}
