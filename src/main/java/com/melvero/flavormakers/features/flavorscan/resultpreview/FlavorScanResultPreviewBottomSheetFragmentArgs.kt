/*
 * Holds the preview sheet's navigation arguments, which consist of one required product.
 * fromBundle reads the product under the "product" key. It throws if the key is absent, if the
 * value is null, or if Product is neither Parcelable nor Serializable.
 */
package com.melvero.flavormakers.features.flavorscan.resultpreview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Product
import java.io.Serializable

data class FlavorScanResultPreviewBottomSheetFragmentArgs(
    val product: Product
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlavorScanResultPreviewBottomSheetFragmentArgs {
            // Sets the class loader so the bundle can rebuild Product, whose class the default
            // loader may not find.
            bundle.setClassLoader(FlavorScanResultPreviewBottomSheetFragmentArgs::class.java.classLoader)
            val __product : Product?
            if (bundle.containsKey("product")) {
                // This check runs on the Product class, not on the stored value. It fails even
                // when the key is present if the type cannot be stored in a bundle.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                        Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    __product = bundle.get("product") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but " +
                            "was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return FlavorScanResultPreviewBottomSheetFragmentArgs(__product)
        }
    }
}
