/*
 * Navigation directions from the MFA settings screen; its one action opens the setup screen and
 * passes no arguments.
 */
package com.melvero.flavormakers.features.authentication.mfa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.melvero.flavormakers.R

class MfaSettingsFragmentDirections private constructor() {
    companion object {
        fun actionMfaSettingsToMfaSettingsSetup(): NavDirections = ActionOnlyNavDirections(R.id.action_mfa_settings_to_mfa_settings_setup)
    }
}
