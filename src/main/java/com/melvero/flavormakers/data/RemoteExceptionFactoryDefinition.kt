/*
 * Registers RemoteExceptionFactory with Koin so the remote data sources can request it.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteExceptionFactoryDefinition : Function2<Scope, ParametersHolder, RemoteExceptionFactory> {
    /**
     * Returns the single instance named RemoteExceptionFactory, so every resolution yields that
     * same object.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): RemoteExceptionFactory = RemoteExceptionFactory
}
