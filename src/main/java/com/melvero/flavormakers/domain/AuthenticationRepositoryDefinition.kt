/*
 * Koin definition body that builds AuthenticationRepository from six bindings looked up in the
 * calling scope and returns it as IAuthenticationRepository. It extends Lambda with arity 2 and
 * implements Function2 of Scope and ParametersHolder, which is the shape Koin stores as a
 * definition. The parameters holder is never read, so injection parameters have no effect on it.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.UserLocalDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.UserRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.AuthenticationRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.userauthentication.UserAuthentication
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Configuration, meal plan, contest, feed, gift set, loyalty, loyalty activity and logged-in URL
 * repositories all resolve IAuthenticationRepository. A failure here breaks every one of them.
 */
object AuthenticationRepositoryDefinition : Lambda<IAuthenticationRepository>(2), Function2<Scope, ParametersHolder, IAuthenticationRepository> {
    /**
     * Arguments are evaluated left to right in constructor order, and any get throws if its type
     * has no definition visible from parent; the error surfaces when this definition runs.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): IAuthenticationRepository {
        // Resolves IPreferenceRepository, so preferences must never depend back on authentication,
        // or resolution would recurse.
        return AuthenticationRepository(
            parent.get<UserLocalDataSource>(),
            parent.get<UserRemoteDataSource>(),
            parent.get<UserAuthentication>(),
            parent.get<IPreferenceRepository>(),
            parent.get<AuthenticationFacade>(),
            parent.get<DispatcherMap>()
        )
    }
}
