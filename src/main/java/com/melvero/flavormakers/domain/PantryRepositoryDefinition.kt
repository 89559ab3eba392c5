/*
 * Koin definition that builds the pantry repository from the pantry remote source, the
 * authentication repository and the product repository found in the resolving scope. It ignores
 * any injected parameters.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.remote.mccormick.PantryRemoteDataSource
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.PantryRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PantryRepositoryDefinition : (Scope, ParametersHolder) -> IPantryRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IPantryRepository {
        // Each call builds a new instance. Whether one instance is shared depends on whether this
        // is registered with single or factory.
        return PantryRepository(
            scope.get<PantryRemoteDataSource>(),
            scope.get<IAuthenticationRepository>(),
            scope.get<IProductRepository>()
        )
    }

}
