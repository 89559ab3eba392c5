/*
 * Bridges Flow and LiveData streams of SingleEvent to a plain Observer. Each item is consumed
 * under the given scope and forwarded only on its first consumption there, so separate scopes each
 * see it once. Null LiveData values and null content are skipped. The JvmName variant gives Java
 * callers a plain static entry point.
 */
@file:JvmName("SingleEventKt")

package com.melvero.flavormakers.tools

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun <T> Flow<SingleEvent<T>>.collectSingleEvent(scope: String, observer: Observer<T>) = collect { it.consume(scope)?.let { data -> observer.onChanged(data) } }

fun <T> LiveData<SingleEvent<T>>.observeSingleEvent(lifecycleOwner: LifecycleOwner, scope: String, observer: Observer<T>) {
    this.observe(lifecycleOwner) { it?.consume(scope)?.let { data -> observer.onChanged(data) } }
}

@JvmName("collectSingleEventOf")
suspend fun <T> collectSingleEvent(flow: Flow<SingleEvent<T>>, scope: String, observer: Observer<T>) =
    flow.collectSingleEvent(scope, observer)
