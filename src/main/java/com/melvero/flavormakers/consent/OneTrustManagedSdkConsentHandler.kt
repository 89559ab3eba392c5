package com.melvero.flavormakers.consent

/**
 * Base class for a consent handler for an SDK that a user can consent to.
 */
abstract class OneTrustManagedSdkConsentHandler : SdkConsentHandler {

    abstract val sdkId: String

    /**
     * Routes each consent broadcast carrying 1 or 0 straight to this handler's setConsent.
     */
    private val receiver = ConsentStatusBroadcastReceiver(::setConsent)

    companion object
}
