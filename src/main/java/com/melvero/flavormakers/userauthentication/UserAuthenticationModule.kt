/*
 * Koin module that binds UserAuthentication to one shared AmazonCognitoUserAuthentication and
 * builds a new AmazonAuthHandler on each request.
 */
package com.melvero.flavormakers.userauthentication

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val userAuthenticationModule = module {
    single<UserAuthentication> {
        AmazonCognitoUserAuthentication(
            authHandler = get(),
            authenticationFacade = get(),
            browserDetector = get(),
            context = androidApplication(),
        )
    }

    factory<AmazonAuthHandler> { AmazonAuthHandler(dispatcherMap = get(), crashReport = get()) }
}
