/*
 * Groups the coroutine dispatchers for computation, IO and UI work behind one interface.
 */
package com.melvero.flavormakers.domain.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherMap {
    val computation: CoroutineDispatcher
    val io: CoroutineDispatcher
    val ui: CoroutineDispatcher
}
