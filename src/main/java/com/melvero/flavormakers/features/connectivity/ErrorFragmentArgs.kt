/*
 * Holds ErrorFragment's closeOnBack argument and rebuilds it from a Bundle, rejecting bundles that
 * lack the key.
 */
package com.melvero.flavormakers.features.connectivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorFragmentArgs(
    val closeOnBack: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            // Sets the loader so the bundle can unparcel with this app's classes.
            bundle.classLoader = ErrorFragmentArgs::class.java.classLoader
            val __closeOnBack : Boolean
            // Checked first because getBoolean silently returns false for an absent key.
            if (bundle.containsKey("closeOnBack")) {
                __closeOnBack = bundle.getBoolean("closeOnBack")
            } else {
                throw IllegalArgumentException("Required argument \"closeOnBack\" is missing and does not have an android:defaultValue")
            }
            return ErrorFragmentArgs(__closeOnBack)
        }
    }
}
