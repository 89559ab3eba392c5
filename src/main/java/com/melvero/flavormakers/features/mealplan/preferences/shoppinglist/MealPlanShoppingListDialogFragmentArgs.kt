/*
 * Builds the dialog's arguments from a navigation bundle. It requires a non-null origin string and
 * throws IllegalArgumentException when the key is missing or holds null.
 */
package com.melvero.flavormakers.features.mealplan.preferences.shoppinglist

import android.os.Bundle

import androidx.navigation.NavArgs

data class MealPlanShoppingListDialogFragmentArgs(
    val origin: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealPlanShoppingListDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = MealPlanShoppingListDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("origin")) {
                val origin: String? = bundle.getString("origin")
                // A key that is present but mapped to null is rejected in the same way as a
                // missing key.
                if (origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                } else {
                    return MealPlanShoppingListDialogFragmentArgs(origin)
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
