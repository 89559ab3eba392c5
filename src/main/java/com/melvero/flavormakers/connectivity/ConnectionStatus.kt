package com.melvero.flavormakers.connectivity

/**
 * One-method callback that receives the connection state as a boolean.
 */
interface ConnectionStatus {
    fun onConnectionStatusChanged(isConnected: Boolean)
}
