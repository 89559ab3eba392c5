/*
 * Messages for the MFA settings screen: an error with its cause, a copied code, or enabling
 * success.
 */
package com.melvero.flavormakers.features.authentication.mfa

import com.melvero.flavormakers.connectivity.Cause

sealed class MessageEvent {
    class Error(val cause: Cause) : MessageEvent()
    object CodeCopied : MessageEvent()
    object EnabledWithSuccess : MessageEvent()
}
