/*
 * Holds the optional authentication state passed to the create-account sheet and rebuilds it from
 * a navigation Bundle. fromBundle yields a null state when the key is absent and casts the stored
 * value otherwise.
 */
package com.melvero.flavormakers.features.authentication.createaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

data class CreateAccountBottomSheetFragmentArgs(
    val authenticationState: AuthenticationState? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccountBottomSheetFragmentArgs {
            // Uses this class's class loader so the Bundle can unmarshal values of the app's own
            // classes.
            bundle.classLoader =
                CreateAccountBottomSheetFragmentArgs::class.java.classLoader
            val __authenticationState: AuthenticationState?
            if (bundle.containsKey("authenticationState")) {
                // The check tests the declared class, not the stored value, so the result is the
                // same for every bundle that contains the key.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)
                ) {
                    __authenticationState =
                        bundle.get("authenticationState") as AuthenticationState?
                } else {
                    throw UnsupportedOperationException(AuthenticationState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, and the fragment then takes the state from Koin
                // instead.
                __authenticationState = null
            }
            return CreateAccountBottomSheetFragmentArgs(__authenticationState)
        }
    }
}
