package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.whisk.TransferUrlRemoteDataSource
import com.melvero.flavormakers.data.source.remote.whisk.TransferUrlRetrofitDataSource
import org.koin.core.module.Module

/**
 *  Koin module that binds the remote implementation of the Whisk data sources.
 */
val whiskDataSourceModule: Module.() -> Unit = {
    single<TransferUrlRemoteDataSource> {
        // get() resolves the constructor argument from Koin by its declared type.
        TransferUrlRetrofitDataSource(get())
    }
}
