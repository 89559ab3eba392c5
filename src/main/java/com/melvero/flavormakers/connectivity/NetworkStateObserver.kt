/*
 * Callback pair invoked when the network becomes connected or disconnected.
 */
package com.melvero.flavormakers.connectivity

interface NetworkStateObserver {
    fun onConnected()
    fun onDisconnected()
}
