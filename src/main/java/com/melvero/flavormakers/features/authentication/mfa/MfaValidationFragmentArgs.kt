/*
 * Reads the single required authenticationState navigation argument out of a Bundle and wraps it
 * in an immutable NavArgs holder. fromBundle sets the bundle's class loader before reading, then
 * throws instead of falling back to a default in three cases: the key is missing, the value is
 * null, or the type is neither Parcelable nor Serializable.
 */
package com.melvero.flavormakers.features.authentication.mfa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

data class MfaValidationFragmentArgs(val authenticationState: AuthenticationState) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MfaValidationFragmentArgs {
            // Set before any read so the stored value is unmarshalled with this app's class
            // loader.
            bundle.classLoader = MfaValidationFragmentArgs::class.java.classLoader
            val __authenticationState : AuthenticationState
            if (bundle.containsKey("authenticationState")) {
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    // The cast accepts null, so a key that is present but holds null reaches the
                    // elvis branch and fails with this message rather than with a cast error.
                    __authenticationState = bundle.get("authenticationState") as AuthenticationState?
                            ?: throw IllegalArgumentException("Argument \"authenticationState\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AuthenticationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"authenticationState\" is missing and does not have an android:defaultValue")
            }
            return MfaValidationFragmentArgs(__authenticationState)
        }
    }
}
