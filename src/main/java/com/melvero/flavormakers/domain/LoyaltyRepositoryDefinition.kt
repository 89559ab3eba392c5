/*
 * Builds LoyaltyRepository from the loyalty remote source, authentication and preferences, and
 * exposes it as ILoyaltyRepository through Koin's definition function shape.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.remote.mccormick.LoyaltyRemoteDataSource
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.LoyaltyRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LoyaltyActivityRepository resolves ILoyaltyRepository, so this binding must be reachable from
 * that definition's scope.
 */
object LoyaltyRepositoryDefinition : Lambda<ILoyaltyRepository>(2), Function2<Scope, ParametersHolder, ILoyaltyRepository> {
    /**
     * Arguments evaluate left to right, so lookup failures surface in that order. Because
     * authentication resolves preferences too, a preference binding with no definition throws at
     * the authentication lookup.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): ILoyaltyRepository {
        // The order is remote source, then authentication, then preferences.
        return LoyaltyRepository(
            parent.get<LoyaltyRemoteDataSource>(),
            parent.get<IAuthenticationRepository>(),
            parent.get<IPreferenceRepository>()
        )
    }
}
