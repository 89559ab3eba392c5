/*
 * Rebuilds the sheet's two boolean navigation flags from a Bundle. It sets the bundle's class
 * loader first. A flag is read only when its key is present, and a missing key gives false, the
 * same as the constructor default.
 */
package com.melvero.flavormakers.features.authentication.joinflavormaker

import android.os.Bundle
import androidx.navigation.NavArgs

data class JoinFlavorMakerBottomSheetFragmentArgs(val isOnboarding: Boolean = false, val isShareLogin: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JoinFlavorMakerBottomSheetFragmentArgs {
            bundle.classLoader = JoinFlavorMakerBottomSheetFragmentArgs::class.java.classLoader
            return JoinFlavorMakerBottomSheetFragmentArgs(
                isOnboarding = if (bundle.containsKey("isOnboarding")) {
                    bundle.getBoolean("isOnboarding")
                } else {
                    false
                },
                isShareLogin = if (bundle.containsKey("isShareLogin")) {
                    bundle.getBoolean("isShareLogin")
                } else {
                    false
                }
            )
        }
    }
}
