/*
 * Lets a LiveData holder do work only while someone watches. LiveData calls onActive when its
 * active observers go from none to one, and onInactive when they fall back to none, and each hook
 * forwards to the lambda given for it.
 */
package com.melvero.flavormakers.tools

import androidx.lifecycle.MutableLiveData

/**
 * A [MutableLiveData] that reports when a screen starts observing it ([onActivityStarted]) and when
 * the last one stops ([onActivityStopped]), so the value is only refreshed while it is shown.
 */
class ActivityAwareLiveData<T>(
    private val onActivityStarted: () -> Unit = {},
    private val onActivityStopped: () -> Unit = {}
) : MutableLiveData<T>() {

    /** A single lambda, trailing or not, is the start callback. */
    constructor(onActivityStarted: () -> Unit) : this(onActivityStarted, {})

    // Sets an initial value and takes only a stop callback; the start callback stays a no-op, so
    // nothing runs when the first observer arrives.
    constructor(value: T, onActivityStopped: () -> Unit) : this(onActivityStopped = onActivityStopped) {
        this.value = value
    }

    override fun onActive() {
        super.onActive()
        onActivityStarted()
    }

    override fun onInactive() {
        super.onInactive()
        onActivityStopped()
    }
}
