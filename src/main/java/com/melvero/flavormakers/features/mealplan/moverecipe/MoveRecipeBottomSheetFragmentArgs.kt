/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle, checking that both required
 * values are present and non-null before constructing the data class.
 */
package com.melvero.flavormakers.features.mealplan.moverecipe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Meal
import java.io.Serializable

data class MoveRecipeBottomSheetFragmentArgs(
    val oldDate: String,
    val meal: Meal
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MoveRecipeBottomSheetFragmentArgs {
            // Setting the class loader lets the Bundle unparcel Meal, an app class the default
            // loader may not find.
            bundle.classLoader = MoveRecipeBottomSheetFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, with
            // different messages.
            val __oldDate : String?
            if (bundle.containsKey("oldDate")) {
                __oldDate = bundle.getString("oldDate")
                if (__oldDate == null) {
                    throw IllegalArgumentException("Argument \"oldDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"oldDate\" is missing and does not have an android:defaultValue")
            }
            val __meal : Meal?
            if (bundle.containsKey("meal")) {
                // Meal must be Parcelable or Serializable to be read with a plain get; otherwise
                // UnsupportedOperationException is thrown before any value is read.
                if (Parcelable::class.java.isAssignableFrom(Meal::class.java) || Serializable::class.java.isAssignableFrom(Meal::class.java)) {
                    __meal = bundle.get("meal") as Meal?
                } else {
                    throw UnsupportedOperationException(
                            Meal::class.java.name + " must implement Parcelable or" +
                                " Serializable or must be an Enum.")
                }
                if (__meal == null) {
                    throw IllegalArgumentException("Argument \"meal\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"meal\" is missing and does not have an android:defaultValue")
            }
            // The throws above prove both locals non-null here, so smart casts allow passing them
            // directly.
            return MoveRecipeBottomSheetFragmentArgs(__oldDate, __meal)
        }
    }
}
