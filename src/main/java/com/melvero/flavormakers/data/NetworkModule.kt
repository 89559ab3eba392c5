/*
 * Declares single-instance Koin bindings for two remote API clients and an OkHttp client, applied
 * by running this receiver lambda inside a module.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickClientBuilder
import com.melvero.flavormakers.data.source.remote.whisk.network.WhiskApi
import com.melvero.flavormakers.data.source.remote.whisk.network.WhiskClientBuilder
import okhttp3.OkHttpClient
import org.koin.core.module.Module

val networkModule: Module.() -> Unit = {
    single<McCormickApi> {
        McCormickClientBuilder().buildApiClient()
    }
    single<WhiskApi> {
        WhiskClientBuilder().buildApiClient()
    }
    single<OkHttpClient> {
        // Built with OkHttp defaults: no interceptors, timeouts or cache are added.
        OkHttpClient.Builder()
            .build()
    }
}
