package com.melvero.flavormakers.consent

/**
 * Implemented by classes that allow for setting consent for providing their data to the SDK.
 *
 */
interface SdkConsentHandler {
    /**
     * true permits handing data to the SDK, and false withholds it.
     */
    fun setConsent(consent: Boolean)
}
