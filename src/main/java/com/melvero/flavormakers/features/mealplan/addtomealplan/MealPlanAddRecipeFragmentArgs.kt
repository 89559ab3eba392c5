/*
 * Holds the date and meal type that open the add-recipe sheet, and rebuilds them from a Bundle.
 * fromBundle reads the "date" string and then the "mealType" value. It throws
 * IllegalArgumentException when either key is absent or maps to null, so any returned instance
 * carries both values.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.enums.MealType
import java.io.Serializable

data class MealPlanAddRecipeFragmentArgs(val date: String, val mealType: MealType) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealPlanAddRecipeFragmentArgs {
            // Setting the class loader lets the bundle unmarshal app classes such as MealType.
            bundle.classLoader = MealPlanAddRecipeFragmentArgs::class.java.classLoader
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
                // MealType is read with get and a cast only if its class is Parcelable or
                // Serializable. Otherwise UnsupportedOperationException is thrown before the value
                // is touched.
                if (Parcelable::class.java.isAssignableFrom(MealType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MealType::class.java)) {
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
            return MealPlanAddRecipeFragmentArgs(__date, __mealType)
        }
    }
}
