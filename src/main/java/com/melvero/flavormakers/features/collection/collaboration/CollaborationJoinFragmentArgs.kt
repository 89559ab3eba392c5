/*
 * Holds the three required string arguments of the collaboration join screen and rebuilds them
 * from a Bundle, rejecting any key that is absent or holds null.
 */
package com.melvero.flavormakers.features.collection.collaboration

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CollaborationJoinFragmentArgs(
  val collectionRemoteId: String,
  val collectionName: String,
  val collectionCreatorName: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollaborationJoinFragmentArgs {
      // Sets the class loader before any read, because the Bundle may need it to unparcel its
      // contents.
      bundle.setClassLoader(CollaborationJoinFragmentArgs::class.java.classLoader)
      val __collectionRemoteId : String?
      if (bundle.containsKey("collectionRemoteId")) {
        __collectionRemoteId = bundle.getString("collectionRemoteId")
        // A key that is present but holds null fails as well, since the constructor takes non-null
        // strings.
        if (__collectionRemoteId == null) {
          throw IllegalArgumentException("Argument \"collectionRemoteId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionRemoteId\" is missing and does not have an android:defaultValue")
      }
      val __collectionName : String?
      if (bundle.containsKey("collectionName")) {
        __collectionName = bundle.getString("collectionName")
        if (__collectionName == null) {
          throw IllegalArgumentException("Argument \"collectionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionName\" is missing and does not have an android:defaultValue")
      }
      val __collectionCreatorName : String?
      if (bundle.containsKey("collectionCreatorName")) {
        __collectionCreatorName = bundle.getString("collectionCreatorName")
        if (__collectionCreatorName == null) {
          throw IllegalArgumentException("Argument \"collectionCreatorName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionCreatorName\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values are non-null, which smart casts them to String for the
      // constructor.
      return CollaborationJoinFragmentArgs(__collectionRemoteId, __collectionName,
          __collectionCreatorName)
    }
  }
}
