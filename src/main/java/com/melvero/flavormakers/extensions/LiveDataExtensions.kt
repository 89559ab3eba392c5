/*
 * LiveData helpers for merging sources into one mediator, combining two streams, debouncing
 * through a coroutine scope, seeding a value, null-tolerant integer arithmetic, and shorthand for
 * map and switchMap.
 */
package com.melvero.flavormakers.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun MediatorLiveData<*>.addSources(vararg sources: LiveData<*>, onChanged: (Any?) -> Unit) {
    sources.forEach { source ->
        addSource(source) { onChanged(it) }
    }
}

fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        // Both handlers read the current value of each side, so block gets null for a side that
        // has not been set yet.
        result.value = block(value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(value, liveData.value)
    }
    return result
}

fun <T> LiveData<T>.debounce(
    duration: Long,
    coroutineScope: CoroutineScope,
): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    var job: Job? = null
    mediator.addSource(this) {
        // Each emission cancels the pending job. With a duration of 300, emissions at 0 and 200 ms
        // publish only once, at 500 ms.
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            // This reads the source's value when the delay ends and publishes it with setValue, so
            // the scope must dispatch on the main thread.
            mediator.value = value
        }
    }
    return mediator
}

fun <T> MediatorLiveData<T>.default(value: T?): MediatorLiveData<T> {
    setValue(value)
    return this
}

fun <T, R> LiveData<T>.map(mapFunction: (T) -> R): LiveData<R> = Transformations.map(this, mapFunction)

operator fun MutableLiveData<Int>.minusAssign(i: Int) {
    // A null value counts as 0, so null plus 3 gives 3.
    value = (value ?: 0) - i
}

operator fun MutableLiveData<Int>.plusAssign(i: Int) {
    value = (value ?: 0) + i
}

fun <T, R> LiveData<T>.switchMap(switchMap: (T) -> LiveData<R>?): LiveData<R> = Transformations.switchMap(this, switchMap)
