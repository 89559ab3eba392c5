/*
 * Supplies Koin with the pantry remote data source by building PantryRetrofitDataSource from the
 * shared McCormickApi, a PantryFactory and the RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.PantryRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.PantryRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.PantryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PantryRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, PantryRemoteDataSource> {
    /**
     * All three arguments come from the scope passed in, never from the parameters holder.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PantryRemoteDataSource =
        PantryRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<PantryFactory>(),
            scope.get<RemoteExceptionFactory>()
        )
}
