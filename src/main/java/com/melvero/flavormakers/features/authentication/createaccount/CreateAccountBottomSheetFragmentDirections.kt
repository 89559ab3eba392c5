/*
 * Builds the navigation action that passes an optional AuthenticationState to the email
 * verification screen; the companion factory wraps it in ActionEmailVerification, whose bundle
 * stores it under "authenticationState".
 */
package com.melvero.flavormakers.features.authentication.createaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

class CreateAccountBottomSheetFragmentDirections private constructor() {
  data class ActionEmailVerification(
    val authenticationState: AuthenticationState? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_email_verification

    @Suppress("CHECKCAST_TYPECAST_TO_NULL_PARCELABLE")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so it wins if both apply; if neither applies, the returned
      // bundle is empty and the state is dropped.
      if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
        // A null state is still put, as a null entry under the key.
        result.putParcelable("authenticationState", this.authenticationState as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
        result.putSerializable("authenticationState", this.authenticationState as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionEmailVerification(authenticationState: AuthenticationState?): NavDirections =
        ActionEmailVerification(authenticationState)
  }
}
