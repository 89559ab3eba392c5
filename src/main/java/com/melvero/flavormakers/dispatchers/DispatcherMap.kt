/*
 * Supplies coroutine dispatchers for IO, UI and computation work.
 */
package com.melvero.flavormakers.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherMap {
    val io: CoroutineDispatcher
    val ui: CoroutineDispatcher
    val computation: CoroutineDispatcher
}
