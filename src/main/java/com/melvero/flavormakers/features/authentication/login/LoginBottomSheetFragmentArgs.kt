/*
 * Rebuilds the login sheet's navigation arguments from a Bundle. The only argument is an optional
 * AuthenticationState stored under "authenticationState", and it stays null when that key is
 * missing.
 */
package com.melvero.flavormakers.features.authentication.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

data class LoginBottomSheetFragmentArgs(
    val authenticationState: AuthenticationState? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginBottomSheetFragmentArgs {
            // The bundle needs the app's class loader to unmarshal AuthenticationState.
            bundle.setClassLoader(LoginBottomSheetFragmentArgs::class.java.classLoader)
            val __authenticationState : AuthenticationState? = if (bundle.containsKey("authenticationState")) {
                // When the key is present, the type must be Parcelable or Serializable, or an
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    // The cast is nullable, so a key stored with a null value also gives null
                    // arguments.
                    bundle.get("authenticationState") as AuthenticationState?
                } else {
                    throw UnsupportedOperationException(AuthenticationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return LoginBottomSheetFragmentArgs(__authenticationState)
        }
    }
}
