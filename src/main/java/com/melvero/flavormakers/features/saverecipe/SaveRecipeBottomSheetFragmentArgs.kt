/*
 * Reads the required "recipe" argument out of a navigation Bundle into a typed args object, and
 * throws rather than returning when the value can't be used.
 */
package com.melvero.flavormakers.features.saverecipe

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.melvero.flavormakers.domain.model.Recipe

import java.io.Serializable

data class SaveRecipeBottomSheetFragmentArgs(
    val recipe: Recipe
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("DefaultLocale")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveRecipeBottomSheetFragmentArgs {
            // Sets the class loader so the bundle can rebuild the Recipe stored in it.
            bundle.classLoader = SaveRecipeBottomSheetFragmentArgs::class.java.classLoader
            val __recipe : Recipe?
            if (bundle.containsKey("recipe")) {
                // Checked at runtime on the Recipe class, so a Recipe that is neither Parcelable
                // nor Serializable fails here with UnsupportedOperationException on every call.
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java) ||
                    Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    __recipe = bundle.get("recipe") as Recipe?
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, since
                // the args field is non-null.
                if (__recipe == null) {
                    throw IllegalArgumentException("Argument \"recipe\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw  IllegalArgumentException("Required argument \"recipe\" is missing and does not have an android:defaultValue")
            }
            return SaveRecipeBottomSheetFragmentArgs(__recipe)
        }
    }
}
