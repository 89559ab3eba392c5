/*
 * Koin definition that assembles the product repository from a remote and a local product source,
 * the authentication repository and two caches, one for detailed products and one for products.
 * All of them are looked up by type in the resolving scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.ProductLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.DetailedProductCache
import com.melvero.flavormakers.data.source.local.cache.ProductCache
import com.melvero.flavormakers.data.source.remote.mccormick.ProductRemoteDataSource
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.ProductRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductRepositoryDefinition : (Scope, ParametersHolder) -> IProductRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IProductRepository {
        // Each get is typed, so the positions must match the constructor's parameter order. A
        // missing definition for any of the five types fails the whole resolution.
        return ProductRepository(
            scope.get<ProductRemoteDataSource>(),
            scope.get<ProductLocalDataSource>(),
            scope.get<IAuthenticationRepository>(),
            scope.get<DetailedProductCache>(),
            scope.get<ProductCache>()
        )
    }
}
