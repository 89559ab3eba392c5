package com.melvero.flavormakers

import java.util.concurrent.atomic.AtomicInteger

import androidx.lifecycle.Observer

/** Wraps an observer so it is only notified once the sequence has changed since creation */
class ObserverWrapper<T>(private var currentSeq: AtomicInteger, private val observer: Observer<in T>) :
    Observer<T> {

    val initialSeq = currentSeq.get()

    /**
     * Values are dropped until the shared sequence moves past its value at construction; then this
     * gate swaps itself for the wrapped observer.
     */
    private var _observer: Observer<in T> = object : Observer<T> {
        override fun onChanged(value: T) {
            if (currentSeq.get() != initialSeq) {
                _observer = observer
                observer.onChanged(value)
            }
        }
    }

    override fun onChanged(value: T) {
        return _observer.onChanged(value)
    }
}
