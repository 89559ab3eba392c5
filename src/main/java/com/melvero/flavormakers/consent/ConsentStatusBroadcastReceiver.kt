/*
 * Turns an "eventStatus" int extra into a consent callback. A value of 1 reports true and 0
 * reports false; a null intent, a missing extra or any other value is ignored.
 */
package com.melvero.flavormakers.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConsentStatusBroadcastReceiver(private val onChanged: (Boolean) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val consent = intent?.getIntExtra("eventStatus", -1)
        when (consent) {
            1 -> onChanged(true)
            0 -> onChanged(false)
        }
    }
}
