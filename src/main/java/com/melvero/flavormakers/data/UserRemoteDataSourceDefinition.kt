/*
 * Supplies Koin with the user remote data source by building UserRetrofitDataSource from the
 * shared McCormickApi alone.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.UserRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.UserRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, UserRemoteDataSource> {
    /**
     * No factory or RemoteExceptionFactory is requested here, so only McCormickApi must be
     * registered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): UserRemoteDataSource =
        UserRetrofitDataSource(scope.get<McCormickApi>())
}
