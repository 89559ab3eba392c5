/*
 * Koin definition that builds the Retrofit-backed product remote source from the API, two separate
 * factories for plain and detailed products, and a RemoteExceptionFactory, all resolved in the
 * scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.ProductRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ProductRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.domain.model.factory.DetailedProductFactory
import com.melvero.flavormakers.domain.model.factory.ProductFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependencies are looked up each time this lambda runs, so how often that happens depends on
 * whether it is registered with single or factory.
 */
val ProductRemoteDataSourceDefinition: Scope.(ParametersHolder) -> ProductRemoteDataSource = {
    ProductRetrofitDataSource(
        api = get(),
        productFactory = get<ProductFactory>(),
        detailedProductFactory = get<DetailedProductFactory>(),
        exceptionFactory = get<RemoteExceptionFactory>()
    )
}
