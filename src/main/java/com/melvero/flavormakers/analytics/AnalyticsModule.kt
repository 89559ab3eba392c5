/*
 * Registers analytics with Koin: one shared logger, also served as AnalyticsLogger, plus a
 * screen-view ViewModel.
 */
package com.melvero.flavormakers.analytics

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val analyticsModule = module {
    single { FlavorMakerAnalyticsLogger(get(), get()) }
    // Resolves the existing single instead of constructing a second logger.
    single<AnalyticsLogger> { get<FlavorMakerAnalyticsLogger>() }
    viewModel { ScreenViewAnalyticsViewModel(get()) }
}
