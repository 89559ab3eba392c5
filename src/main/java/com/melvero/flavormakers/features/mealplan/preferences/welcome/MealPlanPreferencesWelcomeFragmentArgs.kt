/*
 * Holds the single required preferences argument for the welcome screen and rebuilds it from a
 * navigation Bundle, throwing if the argument is missing or null.
 */
package com.melvero.flavormakers.features.mealplan.preferences.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import java.io.Serializable

data class MealPlanPreferencesWelcomeFragmentArgs(
    val preferences: MealPlanPreferences
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealPlanPreferencesWelcomeFragmentArgs {
            // Sets the app's class loader so the stored Parcelable or Serializable value can be
            // unmarshalled.
            bundle.setClassLoader(MealPlanPreferencesWelcomeFragmentArgs::class.java.classLoader)
            val __preferences : MealPlanPreferences?
            if (bundle.containsKey("preferences")) {
                // The check tests the declared type, not the stored value, so a type that is
                // neither Parcelable nor Serializable throws here even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java)
                    || Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)) {
                    __preferences = bundle.get("preferences") as MealPlanPreferences?
                } else {
                    throw UnsupportedOperationException(MealPlanPreferences::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because preferences is
                // non-null.
                if (__preferences == null) {
                    throw IllegalArgumentException("Argument \"preferences\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preferences\" is missing and does not have an android:defaultValue")
            }
            return MealPlanPreferencesWelcomeFragmentArgs(__preferences)
        }
    }
}
