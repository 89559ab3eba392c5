/*
 * Holds the one required feedId argument and rebuilds it from a Bundle. fromBundle rejects both a
 * missing key and a stored null, so every instance it returns has a non-null feedId.
 */
package com.melvero.flavormakers.features.feed.featured

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeaturedFragmentArgs(
    val feedId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeaturedFragmentArgs {
            // Uses this class's loader when the bundle's contents are read.
            bundle.classLoader = FeaturedFragmentArgs::class.java.classLoader
            val __feedId : String?
            if (bundle.containsKey("feedId")) {
                __feedId = bundle.getString("feedId")
                if (__feedId == null) {
                    throw IllegalArgumentException("Argument \"feedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedId\" is missing and does not have an android:defaultValue")
            }
            return FeaturedFragmentArgs(__feedId)
        }
    }
}
