/*
 * Rebuilds the navigation argument object from a Bundle that must hold a non-null value under
 * "collection". The value is only read when the declared Collection type is Parcelable or
 * Serializable. A missing key, a null value or an unsupported type each throw instead of falling
 * back to a default.
 */
package com.melvero.flavormakers.features.collectiondetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Collection
import java.io.Serializable

data class CollectionDetailsFragmentArgs(
  val collection: Collection
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionDetailsFragmentArgs {
      // Set before reading so the bundle can resolve the Collection class when it unpacks the
      // stored value.
      bundle.setClassLoader(CollectionDetailsFragmentArgs::class.java.classLoader)
      val __collection : Collection?
      if (bundle.containsKey("collection")) {
        // This checks the declared Collection class, not the stored object.
        if (Parcelable::class.java.isAssignableFrom(Collection::class.java) ||
            Serializable::class.java.isAssignableFrom(Collection::class.java)) {
          __collection = bundle.get("collection") as Collection?
        } else {
          throw UnsupportedOperationException(Collection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here.
        if (__collection == null) {
          throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
      }
      return CollectionDetailsFragmentArgs(__collection)
    }
  }
}
