/*
 * Koin definition that returns the LocalExceptionFactory object itself, so every resolution shares
 * one instance.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.error.LocalExceptionFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LocalExceptionFactoryDefinition: Scope.(ParametersHolder) -> LocalExceptionFactory = {
    LocalExceptionFactory
}
