/*
 * Rebuilds the search result screen's navigation arguments from a Bundle. It requires a non-null
 * "tagKeyword" string and a non-null "tag" value. An absent or null key raises
 * IllegalArgumentException naming the argument, and a Tag type that is neither Parcelable nor
 * Serializable raises UnsupportedOperationException before any value is cast.
 */
package com.melvero.flavormakers.features.globalsearch.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.enums.Tag
import java.io.Serializable

data class GlobalSearchResultFragmentArgs(
    val tagKeyword: String,
    val tag: Tag
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalSearchResultFragmentArgs {
            // Sets the class loader so that Parcelable or Serializable values such as the Tag can
            // be unpacked with this app's classes.
            bundle.classLoader = GlobalSearchResultFragmentArgs::class.java.classLoader
            val __tagKeyword : String?
            if (bundle.containsKey("tagKeyword")) {
                __tagKeyword = bundle.getString("tagKeyword")
                if (__tagKeyword == null) {
                    throw IllegalArgumentException("Argument \"tagKeyword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tagKeyword\" is missing and does not have an android:defaultValue")
            }
            val __tag : Tag?
            if (bundle.containsKey("tag")) {
                // An enum Tag passes this check through its Serializable supertype.
                if (Parcelable::class.java.isAssignableFrom(Tag::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tag::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    __tag = bundle.get("tag") as Tag?
                } else {
                    throw UnsupportedOperationException(Tag::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, because every other path has already thrown.
            return GlobalSearchResultFragmentArgs(__tagKeyword, __tag)
        }
    }
}
