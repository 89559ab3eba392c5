/*
 * Holds the email verification destination's single optional argument and rebuilds it from a
 * Bundle. If the key is absent, the state is null. Otherwise the stored value is cast to
 * AuthenticationState, and UnsupportedOperationException is thrown if that type is neither
 * Parcelable nor Serializable.
 */
package com.melvero.flavormakers.features.authentication.emailverification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

data class EmailVerificationFragmentArgs(

    val authenticationState: AuthenticationState? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
            // The bundle needs this class loader to unparcel an AuthenticationState stored in it.
            bundle.classLoader = EmailVerificationFragmentArgs::class.java.classLoader
            var __authenticationState : AuthenticationState? = null
            if (bundle.containsKey("authenticationState")) {

                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    // A key that is present but holds null still yields a null state.
                    __authenticationState = bundle.get("authenticationState") as AuthenticationState?

                } else {
                    throw UnsupportedOperationException(
                        AuthenticationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return EmailVerificationFragmentArgs(__authenticationState)
        }
    }
}
