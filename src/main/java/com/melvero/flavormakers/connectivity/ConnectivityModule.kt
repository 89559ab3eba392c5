/*
 * Koin module that wires the connectivity layer. Each request for a network-state observable
 * builds a new Android-backed instance. Crash reporting, the exception handler factory, the sync
 * status facade and the monitoring and retry/cancel facades are each created once and shared. Koin
 * resolves definitions lazily, so the handler factory can use CrashReport even though CrashReport
 * is declared after it.
 */
package com.melvero.flavormakers.connectivity

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.analytics.CrashlyticsReport
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.domain.repository.IMealPlanRepository
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val connectivityModule = module {
    // factory, not single: every injection point receives its own observable instance.
    factory<NetworkStateObservable> { AndroidNetworkStateObservable(androidContext()) }
    single<FlavorMakerExceptionHandlerFactory> { FlavorMakerExceptionHandlerFactory(get<CrashReport>()) }
    single<CrashReport> { CrashlyticsReport() }
    single {
        // All six repositories must be resolvable in the Koin graph when this singleton is first
        // requested, or resolution fails.
        SyncConnectionStatusFacade(
            get<IPantryRepository>(),
            get<IRecipeRepository>(),
            get<IShoppingListRepository>(),
            get<ICollectionRepository>(),
            get<IMealPlanRepository>(),
            get<ILoyaltyRepository>()
        )
    }
    // Singleton so that pause and resume calls and every observer share one LiveData flag.
    single<ConnectivityMonitoring> { MutableConnectivityMonitoring() }
    single<ConnectivityFacade> { MutableConnectivityFacade() }
}
