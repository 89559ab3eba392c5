/*
 * Rebuilds the typed navigation argument holder from a Bundle. fromBundle returns the holder only
 * when the mealPlanPreferences key holds a non-null value; every other case throws.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import java.io.Serializable

data class MealPlanShoppingListSettingsFragmentArgs(
  val mealPlanPreferences: MealPlanPreferences
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MealPlanShoppingListSettingsFragmentArgs {
      // Lets the bundle load the app's own classes when it unparcels the stored value.
      bundle.classLoader = MealPlanShoppingListSettingsFragmentArgs::class.java.classLoader
      val __mealPlanPreferences : MealPlanPreferences?
      if (bundle.containsKey("mealPlanPreferences")) {
        // The value can only be read from a Bundle if its type is Parcelable or Serializable; any
        // other type raises UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java) ||
            Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
          __mealPlanPreferences = bundle.get("mealPlanPreferences") as MealPlanPreferences?
          if (__mealPlanPreferences == null) {
            throw IllegalArgumentException("Argument \"mealPlanPreferences\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MealPlanPreferences::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mealPlanPreferences\" is missing and does not have an android:defaultValue")
      }
      return MealPlanShoppingListSettingsFragmentArgs(__mealPlanPreferences)
    }
  }
}
