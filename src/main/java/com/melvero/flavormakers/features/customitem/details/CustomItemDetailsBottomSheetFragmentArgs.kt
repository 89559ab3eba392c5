/*
 * Rebuilds the details sheet's navigation arguments from a Bundle. fromBundle accepts only a
 * non-null product stored under "product" and wraps it in the data class that navArgs gives the
 * fragment.
 */
package com.melvero.flavormakers.features.customitem.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Product
import java.io.Serializable

data class CustomItemDetailsBottomSheetFragmentArgs(
    val product: Product
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomItemDetailsBottomSheetFragmentArgs {
            // Uses the app's class loader so a parcelled Product can be unmarshalled into app
            // classes.
            bundle.setClassLoader(CustomItemDetailsBottomSheetFragmentArgs::class.java.classLoader)
            val __product : Product?
            if (bundle.containsKey("product")) {
                // If Product is neither Parcelable nor Serializable, this throws even when the key
                // is present.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)
                    || Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    // The cast is nullable so that a stored null reaches the explicit check below
                    // rather than failing here.
                    __product = bundle.get("product") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key is always rejected.
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return CustomItemDetailsBottomSheetFragmentArgs(__product)
        }
    }
}
