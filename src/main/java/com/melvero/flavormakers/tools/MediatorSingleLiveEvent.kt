/*
 * Delivers each value set on this MediatorLiveData at most once. setValue raises a pending flag,
 * and the wrapped observer forwards a value only if it clears that flag atomically. With several
 * observers, the first to clear the flag gets the value and the others skip it, which is why a
 * warning is logged.
 */
package com.melvero.flavormakers.tools

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends one-off events to an observer.
 */
class MediatorSingleLiveEvent<T> : MediatorLiveData<T>() {

    companion object {
        private const val TAG = "MediatorSingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            AppLog.w(TAG, "Multiple observers registered but only one will be" +
                    " notified of changes.")
        }
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

}
