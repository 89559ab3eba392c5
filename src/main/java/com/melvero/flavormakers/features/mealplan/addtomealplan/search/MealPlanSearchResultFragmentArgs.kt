/*
 * Holds the typed navigation arguments for the meal plan search screen and rebuilds them from a
 * Bundle. Each of the three arguments is required and must not be null. If a key is absent or its
 * value is null, fromBundle throws IllegalArgumentException instead of falling back to a default.
 * The checks run in field order, so a bundle missing both date and mealType reports date.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.enums.MealType
import java.io.Serializable

data class MealPlanSearchResultFragmentArgs(
    val searchEntry: String,
    val date: String,
    val mealType: MealType,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealPlanSearchResultFragmentArgs {
            // Sets the class loader before any values are read, so that Parcelable or Serializable
            // values can be unmarshalled with this app's classes.
            bundle.classLoader =
                MealPlanSearchResultFragmentArgs::class.java.classLoader
            val __searchEntry : String?
            if (bundle.containsKey("searchEntry")) {
                __searchEntry = bundle.getString("searchEntry")
                if (__searchEntry == null) {
                    throw IllegalArgumentException("Argument \"searchEntry\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"searchEntry\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __mealType : MealType?
            if (bundle.containsKey("mealType")) {
                // If MealType is neither Parcelable nor Serializable, reading the value fails with
                // UnsupportedOperationException before any null check.
                if (Parcelable::class.java.isAssignableFrom(MealType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MealType::class.java)) {
                    // The cast is to a nullable type, so a stored null is caught by the check
                    // below rather than failing here.
                    __mealType = bundle.get("mealType") as MealType?
                } else {
                    throw UnsupportedOperationException(MealType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mealType == null) {
                    throw IllegalArgumentException("Argument \"mealType\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"mealType\" is missing and does not have an android:defaultValue")
            }
            // Only reached once all three values have passed their checks.
            return MealPlanSearchResultFragmentArgs(__searchEntry, __date, __mealType)
        }
    }
}
