/*
 * Contract for checking the current connection and registering a single observer for network
 * changes.
 */
package com.melvero.flavormakers.connectivity

interface NetworkStateObservable {
    fun isConnected(): Boolean
    fun subscribe(observer: NetworkStateObserver)
    fun unsubscribe()
}
