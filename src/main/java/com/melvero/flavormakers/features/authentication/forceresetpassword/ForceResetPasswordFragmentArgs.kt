/*
 * Rebuilds the force-reset-password screen's navigation arguments from a Bundle, reading an
 * optional AuthenticationState under the "state" key and falling back to null when the key is
 * absent.
 */
package com.melvero.flavormakers.features.authentication.forceresetpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

data class ForceResetPasswordFragmentArgs(
    val state: AuthenticationState? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForceResetPasswordFragmentArgs {
            // Uses this class's class loader so the bundle can unmarshal the stored state object.
            bundle.classLoader = ForceResetPasswordFragmentArgs::class.java.classLoader
            val state: AuthenticationState?
            if (bundle.containsKey("state")) {
                // Only Parcelable, Serializable or enum types can be read back from a Bundle
                if (!Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AuthenticationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null yields a null state, and a value of another type makes this cast
                // throw ClassCastException.
                state = bundle["state"] as AuthenticationState?
            } else {
                // A missing key gives the same result as the constructor default.
                state = null
            }
            return ForceResetPasswordFragmentArgs(
                state = state
            )
        }
    }
}
