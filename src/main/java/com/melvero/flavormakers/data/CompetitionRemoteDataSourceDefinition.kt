/*
 * Supplies Koin with the competition remote data source by building a
 * CompetitionRetrofitDataSource from the McCormickApi and RemoteExceptionFactory already
 * registered in the same scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.CompetitionRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.CompetitionRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object has Koin's definition shape, a scope and parameters mapped to an instance, so it can
 * be passed wherever a definition lambda is expected.
 */
object CompetitionRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CompetitionRemoteDataSource> {
    override fun invoke(scope: Scope, it: ParametersHolder): CompetitionRemoteDataSource =
        CompetitionRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<RemoteExceptionFactory>()
        )
}
