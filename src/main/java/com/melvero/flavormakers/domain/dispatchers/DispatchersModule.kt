/*
 * Binds DispatcherMap in Koin to the single MainDispatcherMap object, shared by every injection.
 */
package com.melvero.flavormakers.domain.dispatchers

import com.melvero.flavormakers.dispatchers.DispatcherMap
import org.koin.dsl.module

val dispatchersModule = module {
    single<DispatcherMap> { MainDispatcherMap }
}
