/*
 * Reads the required closeOnBack flag from a navigation Bundle. If the key is missing, it throws
 * IllegalArgumentException instead of using a default, so every caller must supply the flag.
 */
package com.melvero.flavormakers.features.connectivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoInternetFragmentArgs(val closeOnBack: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoInternetFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.classLoader = NoInternetFragmentArgs::class.java.classLoader
            val __closeOnBack : Boolean
            if (bundle.containsKey("closeOnBack")) {
                __closeOnBack = bundle.getBoolean("closeOnBack")
            } else {
                throw IllegalArgumentException("Required argument \"closeOnBack\" is missing and does not have an android:defaultValue")
            }
            return NoInternetFragmentArgs(__closeOnBack)
        }
    }
}
