/*
 * Koin module providing one shared MccormickNotificationManager built with Koin's Android context.
 */
package com.melvero.flavormakers.pushnotification

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val notificationModule = module {
    single { MccormickNotificationManager(androidContext()) }
}
