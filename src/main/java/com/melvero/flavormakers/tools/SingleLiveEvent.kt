package com.melvero.flavormakers.tools

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Use it to define events that activities and other observers can consume.
 * Just override observers as usual and check [call]
 * Live events are eaten by live consumers, they have to know when to invoke their actions.
 * This live event can be consumed only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {

    /**
     * Set by every setValue and cleared by the first wrapper that sees it, so each value reaches
     * observers at most once.
     */
    private val pending = AtomicBoolean(false)

    constructor() : super()
    constructor(value: T?) : super(value)

    companion object

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each registration adds its own wrapper, but all share pending, so only the first wrapper
        // to run after a change delivers it.
        if (hasActiveObservers()) {
            AppLog.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Invoke this to notify all observers (there should be just one)
     */
    fun call() {
        value = null
    }

    /**
     * Invoke this to notify all observers (there should be just one) in another thread
     */
    fun postCall() {
        postValue(null)
    }

    /**
     * Invoke this to notify all observers (there should be just one) in another thread while facilitating a value
     */
    fun postNotify() {
        // Re-sends the current value; postValue later reaches setValue on the main thread, which
        // sets pending again.
        postValue(value)
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
