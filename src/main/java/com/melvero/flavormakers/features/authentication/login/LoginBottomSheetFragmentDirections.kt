/*
 * Describes the move from the login sheet to MFA validation as a navigation action id plus a
 * Bundle. The Bundle holds the AuthenticationState under the same "authenticationState" key that
 * LoginBottomSheetFragmentArgs reads. The private constructor means callers obtain the action only
 * through the companion factory.
 */
package com.melvero.flavormakers.features.authentication.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.authentication.AuthenticationState
import java.io.Serializable

class LoginBottomSheetFragmentDirections private constructor() {
    data class ActionMfaValidation(
        val authenticationState: AuthenticationState
    ) : NavDirections {
        /**
         * The NavController uses this id to find the action's destination in the navigation graph.
         */
        override fun getActionId(): Int = R.id.action_mfa_validation
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putParcelable("authenticationState", this.authenticationState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationState::class.java)) {
                    result.putSerializable("authenticationState", this.authenticationState as Serializable)
                } else {
                    // The failure surfaces when the arguments are requested, not when the action
                    // is created.
                    throw UnsupportedOperationException(AuthenticationState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
    companion object {
        /**
         * Returns the NavDirections interface, so callers pass it straight to navigation without
         * knowing the concrete class.
         */
        fun actionMfaValidation(authenticationState: AuthenticationState): NavDirections =
            ActionMfaValidation(authenticationState)
    }
}
