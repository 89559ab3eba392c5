/*
 * Rebuilds this screen's navigation arguments from a Bundle and throws unless the bundle holds a
 * non-null "collection" entry.
 */
package com.melvero.flavormakers.features.collection.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Collection
import java.io.Serializable

data class CollectionSettingsFragmentArgs(
  val collection: Collection
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionSettingsFragmentArgs {
      // Set before reading so the Bundle can load the app's Collection class while unparcelling.
      bundle.classLoader = CollectionSettingsFragmentArgs::class.java.classLoader
      val __collection : Collection?
      if (bundle.containsKey("collection")) {
        // The test checks the Collection class itself, so if it fails, it fails for every bundle
        // regardless of what the bundle contains.
        if (Parcelable::class.java.isAssignableFrom(Collection::class.java) ||
            Serializable::class.java.isAssignableFrom(Collection::class.java)) {
          __collection = bundle.get("collection") as Collection?
        } else {
          throw UnsupportedOperationException(Collection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__collection == null) {
          throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
      }
      return CollectionSettingsFragmentArgs(__collection)
    }
  }
}
