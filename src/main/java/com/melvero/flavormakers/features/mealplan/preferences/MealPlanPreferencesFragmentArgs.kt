/*
 * Rebuilds the screen's navigation argument from a Bundle. fromBundle reads the required
 * mealPlanPreferences entry and wraps it, and throws instead of returning when the entry is
 * absent, null or of an unsupported type.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import java.io.Serializable

data class MealPlanPreferencesFragmentArgs(
    val mealPlanPreferences: MealPlanPreferences
) : NavArgs {

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealPlanPreferencesFragmentArgs {
            // The class loader is set first so that a Parcelable value can be unmarshalled with
            // this app's classes.
            bundle.classLoader = MealPlanPreferencesFragmentArgs::class.java.classLoader
            val __mealPlanPreferences : MealPlanPreferences?
            if (bundle.containsKey("mealPlanPreferences")) {
                // The type check runs before the read, so a type that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java) ||
                        Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    __mealPlanPreferences = bundle.get("mealPlanPreferences") as MealPlanPreferences?
                } else {
                    throw UnsupportedOperationException(MealPlanPreferences::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null raises IllegalArgumentException, just as a
                // missing key does.
                if (__mealPlanPreferences == null) {
                    throw IllegalArgumentException("Argument \"mealPlanPreferences\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mealPlanPreferences\" is missing and does not have an android:defaultValue")
            }
            return MealPlanPreferencesFragmentArgs(__mealPlanPreferences)
        }
    }
}
