/*
 * Koin definition that builds a LoggedInUrlRetrofitDataSource from the McCormickApi and
 * RemoteExceptionFactory resolved in the same scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.LoggedInUrlRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.LoggedInUrlRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoggedInUrlRemoteDataSourceDefinition = { scope: Scope, _: ParametersHolder ->
    LoggedInUrlRetrofitDataSource(
        api = scope.get<McCormickApi>(),
        exceptionFactory = scope.get<RemoteExceptionFactory>()
    ) as LoggedInUrlRemoteDataSource
}
