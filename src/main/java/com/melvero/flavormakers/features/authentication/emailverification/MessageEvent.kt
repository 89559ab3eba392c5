/*
 * Messages for the verification screen: an error carrying its cause, or a code-sent notice.
 */
package com.melvero.flavormakers.features.authentication.emailverification

import com.melvero.flavormakers.connectivity.Cause

sealed class MessageEvent {
    class Error(val cause: Cause) : MessageEvent()

    object ConfirmationCodeSent : MessageEvent()
}
