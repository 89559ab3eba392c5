/*
 * Reads the required `collection` navigation argument out of a Bundle and wraps it in an args
 * object. Failures come from three checks in this order: a missing key, a type that is neither
 * Parcelable nor Serializable, and a stored null.
 */
package com.melvero.flavormakers.features.collection.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Collection
import java.io.Serializable

data class CollectionDetailsFragmentArgs(val collection: Collection) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionDetailsFragmentArgs {
            // Lets a Parcelable collection be unmarshalled with this app's classes.
            bundle.classLoader = CollectionDetailsFragmentArgs::class.java.classLoader
            val __collection : Collection?
            if (bundle.containsKey("collection")) {
                if (Parcelable::class.java.isAssignableFrom(Collection::class.java) ||
                        Serializable::class.java.isAssignableFrom(Collection::class.java)) {
                    // If a value of another type is stored under the key, this cast throws
                    // ClassCastException rather than either of the messages below.
                    __collection = bundle.get("collection") as Collection?
                    if (__collection == null) {
                        throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Collection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default, so callers must always put the key.
                throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
            }
            return CollectionDetailsFragmentArgs(__collection)
        }
    }
}
