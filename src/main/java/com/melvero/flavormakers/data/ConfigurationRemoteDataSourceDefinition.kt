/*
 * Supplies Koin with the configuration remote data source by combining the shared McCormickApi
 * with a ConfigurationFactory; unlike most sibling definitions, it requests no
 * RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.ConfigurationRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ConfigurationRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.ConfigurationFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigurationRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, ConfigurationRemoteDataSource> {
    /**
     * Koin throws if either requested type has no registered definition, so both must be declared
     * in the graph.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ConfigurationRemoteDataSource =
        ConfigurationRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<ConfigurationFactory>()
        )
}
