/*
 * Koin definition that builds the Retrofit-backed collection remote source from three scope
 * lookups: the API, whose type Kotlin infers from the constructor parameter, a CollectionFactory
 * and a RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.CollectionRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.CollectionRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.domain.model.factory.CollectionFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CollectionRemoteDataSourceDefinition: Scope.(ParametersHolder) -> CollectionRemoteDataSource = {
    CollectionRetrofitDataSource(
        api = get(),
        factory = get<CollectionFactory>(),
        exceptionFactory = get<RemoteExceptionFactory>()
    )
}
