/*
 * Rebuilds the sheet's navigation arguments from a Bundle and requires a non-null recipe stored
 * under the key "recipe". A missing key or a null value raises IllegalArgumentException. If Recipe
 * is neither Parcelable nor Serializable, it raises UnsupportedOperationException.
 */
package com.melvero.flavormakers.features.addtocollection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Recipe
import java.io.Serializable

data class AddToCollectionBottomSheetFragmentArgs(val recipe: Recipe) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): AddToCollectionBottomSheetFragmentArgs {
            // The Bundle's class loader is set first so that a stored Recipe can be unmarshalled
            // into this app's class.
            bundle.classLoader = AddToCollectionBottomSheetFragmentArgs::class.java.classLoader
            val __recipe : Recipe?
            if (bundle.containsKey("recipe")) {
                // This type check runs before the value is read, so an unsupported Recipe type
                // fails even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java) ||
                    Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    __recipe = bundle.get("recipe") as Recipe?
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__recipe == null) {
                    throw IllegalArgumentException("Argument \"recipe\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipe\" is missing and does not have an android:defaultValue")
            }
            return AddToCollectionBottomSheetFragmentArgs(__recipe)
        }
    }
}
