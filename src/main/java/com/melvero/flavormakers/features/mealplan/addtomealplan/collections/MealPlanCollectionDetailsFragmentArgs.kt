/*
 * Carries the three required navigation arguments (collection, date and meal type) and rebuilds
 * them from a Bundle. fromBundle checks each key in turn. A missing key or a null value throws
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException. Any instance it returns therefore holds all three values
 * non-null.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.collections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Collection
import java.io.Serializable

data class MealPlanCollectionDetailsFragmentArgs(
    val collection: Collection,
    val date: String,
    val mealType: MealType
) : NavArgs {
    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): MealPlanCollectionDetailsFragmentArgs {
            // Lets the bundle find the app's classes when it unparcels Collection and MealType.
            bundle.classLoader = MealPlanCollectionDetailsFragmentArgs::class.java.classLoader
            val __collection : Collection?
            if (bundle.containsKey("collection")) {
                // A value of another type stored under the key passes this check but fails the
                // cast below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Collection::class.java) ||
                        Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                    __collection = bundle.get("collection") as Collection?
                } else {
                    throw UnsupportedOperationException(Collection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__collection == null) {
                    throw IllegalArgumentException("Argument \"collection\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collection\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                // getString returns null for a non-String value, so a wrongly typed date is
                // reported as a null-value error.
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __mealType : MealType?
            if (bundle.containsKey("mealType")) {
                // Same eligibility check and cast as for the collection.
                if (Parcelable::class.java.isAssignableFrom(MealType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MealType::class.java)) {
                    __mealType = bundle.get("mealType") as MealType?
                } else {
                    throw UnsupportedOperationException(MealType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__mealType == null) {
                    throw IllegalArgumentException("Argument \"mealType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mealType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // All three values have passed their null checks, so the non-null constructor
            // parameters are satisfied.
            return MealPlanCollectionDetailsFragmentArgs(__collection, __date, __mealType)
        }
    }
}
