/*
 * Maps the io, ui and computation slots to the coroutine library's IO, Main and Default
 * dispatchers. Main needs a platform main-thread dispatcher, such as Android's, to be present.
 */
package com.melvero.flavormakers.domain.dispatchers

import com.melvero.flavormakers.dispatchers.DispatcherMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatcherMap: DispatcherMap {
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val ui: CoroutineDispatcher = Dispatchers.Main
    override val computation: CoroutineDispatcher = Dispatchers.Default
}
