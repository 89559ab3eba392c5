/*
 * MediatorLiveData that runs optional callbacks when it gains its first active observer and when
 * its last observer goes inactive. super runs first, so sources are attached or detached before
 * each callback.
 */
package com.melvero.flavormakers.tools

import androidx.lifecycle.MediatorLiveData

class ActivityAwareMediatorLiveData<T>(
    private val onActiveListener: (() -> Unit)? = null,
    private val onInactiveListener: (() -> Unit)? = null
) : MediatorLiveData<T>() {
    override fun onActive() {
        super.onActive()
        onActiveListener?.invoke()
    }

    override fun onInactive() {
        super.onInactive()
        onInactiveListener?.invoke()
    }
}
