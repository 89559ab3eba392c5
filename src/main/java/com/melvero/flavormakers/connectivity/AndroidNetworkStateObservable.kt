package com.melvero.flavormakers.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

/**
 * Also serves as its own NetworkCallback, so it registers itself and one instance can hold only
 * one registration.
 */
class AndroidNetworkStateObservable(private val context: Context) : ConnectivityManager.NetworkCallback(),
    NetworkStateObservable {

    /**
     * The request sets no capabilities of its own, so the callback hears about each matching
     * network, not just the default one.
     */
    private val networkRequest = NetworkRequest.Builder().build()
    /**
     * Starting state comes from construction time; subscribe reads it again before registering.
     */
    private var lastReceivedStatus: Boolean = isConnected()
    private var observer: NetworkStateObserver? = null
    private val availableNetworks = mutableSetOf<Network>()

    override fun isConnected(): Boolean {
        return getConnectivityManager(context).activeNetwork != null
    }

    override fun onAvailable(network: Network) {
        // onAvailable is always called when any network is connected
        // and because we listen to all networks with this callback, we need to
        // make sure only the first network that is connected will trigger a callback
        availableNetworks.add(network)
        if (lastReceivedStatus) return
        lastReceivedStatus = true
        observer?.onConnected()
    }

    override fun onLost(network: Network) {
        // onLost is always called when any network is disconnected
        // and because we listen to all networks with this callback, we need to
        // make sure only the loss of the last connected network will trigger a callback
        availableNetworks.remove(network)
        if (availableNetworks.isNotEmpty()) return
        if (!lastReceivedStatus) return
        lastReceivedStatus = false
        observer?.onDisconnected()
    }

    override fun subscribe(observer: NetworkStateObserver) {
        // Only one observer at a time; a second subscribe is ignored and does not replace the
        // first.
        if (this.observer != null) return
        // Refreshed before registering because registration reports networks that are already up
        // via onAvailable. When online, those calls then hit the guard and fire no onConnected.
        lastReceivedStatus = isConnected()
        availableNetworks.clear()
        getConnectivityManager(context).registerNetworkCallback(this.networkRequest, this)
        this.observer = observer
    }

    override fun unsubscribe() {
        // Unregistering a callback that was never registered throws, so this returns early when
        // not subscribed.
        if (observer == null) return
        getConnectivityManager(context).unregisterNetworkCallback(this)
        observer = null
    }

    companion object {

        fun getConnectivityManager(context: Context): ConnectivityManager {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }

}
