/*
 * Models the MFA settings screen as loading, disabled, enabled or setup in progress. The derived
 * properties turn the variant into plain values, which are null where a state has no such value,
 * such as mfaCode outside setup.
 */
package com.melvero.flavormakers.features.authentication.mfa

sealed class MfaSettingsState(open val switchProgressIsVisible: Boolean) {
    val mfaCode: String?
        get() = (this as? SetupInProgress)?.code
    val mfaEnabled: Boolean
        get() = this is Enabled
    val submitInProgress: Boolean?
        get() = (this as? SetupInProgress)?.inProgress
    val isLoadingMfaState: Boolean
        get() = this is Loading


    object Loading : MfaSettingsState(true)
    data class Disabled(override val switchProgressIsVisible: Boolean = false) : MfaSettingsState(switchProgressIsVisible)
    data class Enabled(
        override val switchProgressIsVisible: Boolean = false,
    ) : MfaSettingsState(switchProgressIsVisible)

    /**
     * Setup always reports switch progress as visible, whatever inProgress holds.
     */
    data class SetupInProgress(val code: String, val inProgress: Boolean = false) : MfaSettingsState(true)
}
