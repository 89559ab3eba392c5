/*
 * Reads the reset-password screen's optional authentication state out of a navigation Bundle. A
 * missing "state" key gives null, the same as the constructor's default.
 */
package com.melvero.flavormakers.features.authentication.resetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

data class ResetPasswordFragmentArgs(val state: AuthenticationState? = null) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // Lets the Bundle unmarshal parcelled values using the app's classes.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __state : AuthenticationState?
            if (bundle.containsKey("state")) {
                // Checked at run time by reflection; if the type is neither Parcelable nor
                // Serializable, reading the key throws instead of casting.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    __state = bundle.get("state") as AuthenticationState?
                } else {
                    throw UnsupportedOperationException(AuthenticationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __state = null
            }
            return ResetPasswordFragmentArgs(__state)
        }
    }
}
