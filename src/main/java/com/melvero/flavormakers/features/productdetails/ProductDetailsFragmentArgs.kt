/*
 * Rebuilds the product-details screen's navigation argument from a Bundle, which must hold a
 * non-null "product" entry of a Parcelable or Serializable type.
 */
package com.melvero.flavormakers.features.productdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Product
import java.io.Serializable

data class ProductDetailsFragmentArgs(val product: Product) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            // The class loader is set so the bundle can unmarshal the app's Product class.
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            val __product : Product?
            if (bundle.containsKey("product")) {
                // The type check is made on the Product class itself, so an unsupported type
                // throws even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) || Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    __product = bundle.get("product") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a null value both end in IllegalArgumentException, so a
                // returned instance always holds a product.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailsFragmentArgs(__product)
        }
    }
}
