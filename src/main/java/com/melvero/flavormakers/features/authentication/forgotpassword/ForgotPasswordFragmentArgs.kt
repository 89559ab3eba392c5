/*
 * Rebuilds navigation arguments from a Bundle: fromBundle reads the optional "state" entry and
 * wraps it in ForgotPasswordFragmentArgs, leaving state null when the key is absent.
 */
package com.melvero.flavormakers.features.authentication.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

public data class ForgotPasswordFragmentArgs(
  public val state: AuthenticationState? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      // Set before reading so the Bundle can unparcel values whose classes this app defines.
      bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
      val __state : AuthenticationState?
      if (bundle.containsKey("state")) {
        // Tests the declared type rather than the stored value, so for AuthenticationState this
        // branch either always casts or always throws.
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
      return ForgotPasswordFragmentArgs(__state)
    }
  }
}
