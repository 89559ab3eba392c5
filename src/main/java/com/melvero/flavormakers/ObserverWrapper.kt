package com.melvero.flavormakers

import java.util.concurrent.atomic.AtomicInteger

import y1.q.u

/** Wraps an observer so it is only notified once the sequence has changed since creation */
class ObserverWrapper<T>(private var currentSeq: AtomicInteger, private val observer: u<in T>) :
    u<T> {

    val initialSeq = currentSeq.get()

    /**
     * Values are dropped until the shared sequence moves past its value at construction; then this
     * gate swaps itself for the wrapped observer.
     */
    private var _observer: u<in T> = object : u<T> {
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
