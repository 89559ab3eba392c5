/*
 * Rebuilds the typed arguments of the add-to-meal-plan sheet from a navigation `Bundle`. `recipe`
 * is required and must be non-null, otherwise an exception is thrown. `fromFavorites` is optional
 * and falls back to false.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Recipe
import java.io.Serializable

data class AddToMealPlanBottomSheetFragmentArgs(
    val recipe: Recipe,
    val fromFavorites: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddToMealPlanBottomSheetFragmentArgs {
            // Sets the class loader so that a `Recipe` stored in the bundle can be restored.
            bundle.classLoader = AddToMealPlanBottomSheetFragmentArgs::class.java.classLoader
            val __recipe : Recipe?
            if (bundle.containsKey("recipe")) {
                // Reading is allowed only when `Recipe` is `Parcelable` or `Serializable`. Any
                // other type throws `UnsupportedOperationException`.
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java) ||
                    Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    // Reads the value untyped and casts it. A key that is present but holds null
                    // is rejected just below.
                    __recipe = bundle.get("recipe") as Recipe?
                    if (__recipe == null) {
                        throw IllegalArgumentException("Argument \"recipe\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipe\" is missing and does not have an android:defaultValue")
            }
            val _fromFavorites : Boolean
            // If the key is absent, the value is false, so a bundle holding only `recipe` still
            // succeeds.
            if (bundle.containsKey("fromFavorites")) {
                _fromFavorites = bundle.getBoolean("fromFavorites")
            } else {
                _fromFavorites = false
            }
            val result = AddToMealPlanBottomSheetFragmentArgs(
                __recipe,
                _fromFavorites
            )
            return result
        }
    }
}
