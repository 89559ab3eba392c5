package com.melvero.flavormakers.consent

import com.melvero.flavormakers.tools.AppLog
import io.branch.referral.Branch

/**
 * Handles enabling/disabling consent for the Branch SDK based on consent changes from OneTrust.
 */
class BranchSdkConsentHandler(
    private val branch: Branch = Branch.getInstance()
) : OneTrustManagedSdkConsentHandler() {

    override val sdkId: String = SDK_ID

    override fun setConsent(consent: Boolean) {
        AppLog.d("updating Branch consent to $consent")
        // The call receives the negation of consent, so granting consent passes false and revoking
        // it passes true.
        branch.disableTracking(!consent)
    }

    companion object {
        private const val SDK_ID = "241a6796-4b14-4798-970f-f06f16f5c3a6"
    }
}
