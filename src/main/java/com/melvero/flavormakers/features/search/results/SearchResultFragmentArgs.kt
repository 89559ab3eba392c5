/*
 * Carries the search text passed to the results screen and rebuilds it from a navigation argument
 * Bundle.
 */
package com.melvero.flavormakers.features.search.results

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchResultFragmentArgs(val searchEntry: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // Sets the class loader before any read, so values in the bundle unparcel with this
            // class's loader.
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            val __searchEntry: String?
            if (bundle.containsKey("searchEntry")) {
                __searchEntry = bundle.getString("searchEntry")
                // A key that holds null is rejected, as is a missing key below, so a returned
                // instance always has a non-null searchEntry.
                if (__searchEntry == null) {
                    throw IllegalArgumentException("Argument \"searchEntry\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchEntry\" is missing and does not have an android:defaultValue")
            }
            return SearchResultFragmentArgs(__searchEntry)
        }
    }
}
