/*
 * Turns LiveData into a one-shot event stream by wrapping each observer. setValue bumps a version
 * counter before dispatch, and each wrapper forwards a value only when the version is newer than
 * the last one it passed on. The wrappers map links each caller's observer to its registered
 * wrapper so that removal can find it.
 */
package com.melvero.flavormakers.tools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * A [MutableLiveData] for events: an observer gets only the values set after it started
 * observing, each one once, and never the last value again when it is added or becomes active.
 */
class VolatileLiveData<T> : MutableLiveData<T>() {

    private val version = AtomicInteger(0)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        // The increment must come before super.setValue, because dispatch happens inside that call
        // and the wrappers compare against the new version.
        version.incrementAndGet()
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // LiveData removes an owner's observers by their wrapper, so both forms are looked up.
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.entries.removeAll { it.value === wrapper }
        super.removeObserver(wrapper)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // The version is read at wrap time. With the counter at 3, the value already held is
        // skipped; the next setValue makes it 4 and is delivered. A later reactivation redelivers
        // version 4, which is not newer, so it is dropped.
        var seenVersion = version.get()
        return Observer<T> {
            val current = version.get()
            if (current > seenVersion) {
                seenVersion = current
                observer.onChanged(it)
            }
        }.also { wrappers[observer] = it }
    }
}
