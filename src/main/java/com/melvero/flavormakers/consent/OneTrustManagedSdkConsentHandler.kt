package com.melvero.flavormakers.consent

import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Base class for a consent handler for an SDK that a user can consent to.
 */
abstract class OneTrustManagedSdkConsentHandler : SdkConsentHandler {

    abstract val sdkId: String

    /**
     * Routes each consent broadcast carrying 1 or 0 straight to this handler's setConsent.
     */
    private val receiver = ConsentStatusBroadcastReceiver(::setConsent)

    /**
     * The consent SDK broadcasts each change with this handler's sdkId as the action.
     */
    fun register(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(sdkId), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(sdkId))
        }
    }

    companion object
}
