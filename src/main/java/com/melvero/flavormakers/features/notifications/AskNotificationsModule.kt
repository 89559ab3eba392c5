/*
 * Koin wiring: the view model gets the source screen as a runtime parameter, while the use case is
 * a single shared instance.
 */
package com.melvero.flavormakers.features.notifications

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val AskNotificationsModule = module {
    viewModel { (sourceSettings: NotificationsModalSourceSettings) ->
        AskNotificationsPermissionViewModel(
            sourceScreenSettings = sourceSettings,
            preferences = get()
        )
    }
    single {
        CheckNotificationPermissionUseCase(preferences = get())
    }
}
