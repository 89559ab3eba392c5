/*
 * Koin definition that builds a LoyaltyRetrofitDataSource from three objects resolved in the same
 * scope: the McCormickApi, the LoyaltyActivityFactory and the RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.LoyaltyRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.LoyaltyRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.LoyaltyActivityFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoyaltyRemoteDataSourceDefinition = { scope: Scope, _: ParametersHolder ->
    LoyaltyRetrofitDataSource(
        api = scope.get<McCormickApi>(),
        loyaltyFactory = scope.get<LoyaltyActivityFactory>(),
        exceptionFactory = scope.get<RemoteExceptionFactory>()
    ) as LoyaltyRemoteDataSource
}
