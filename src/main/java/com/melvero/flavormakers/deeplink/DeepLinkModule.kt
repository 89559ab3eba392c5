/*
 * Koin module binding DeepLinkGenerator to one BranchDeepLinkGenerator built from the Android
 * context.
 */
package com.melvero.flavormakers.deeplink

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val deepLinkModule = module {
    single<DeepLinkGenerator> {
        BranchDeepLinkGenerator(
            androidContext()
        )
    }
}
