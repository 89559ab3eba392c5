/*
 * Builds LoggedInUrlRepository from its remote source and IAuthenticationRepository, both resolved
 * from the calling scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.remote.mccormick.LoggedInUrlRemoteDataSource
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ILoggedInUrlRepository
import com.melvero.flavormakers.domain.repository.LoggedInUrlRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Koin definition function; ParametersHolder is accepted but unused.
 */
object LoggedInUrlRepositoryDefinition : Lambda<ILoggedInUrlRepository>(2), Function2<Scope, ParametersHolder, ILoggedInUrlRepository> {
    /**
     * The remote source is resolved before authentication. If neither has a definition, the error
     * names LoggedInUrlRemoteDataSource.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): ILoggedInUrlRepository {
        // Pairs the logged-in URL remote source with IAuthenticationRepository. Both need
        // definitions visible from parent, or get throws when this repository is first requested.
        return LoggedInUrlRepository(
            parent.get<LoggedInUrlRemoteDataSource>(),
            parent.get<IAuthenticationRepository>()
        )
    }
}
