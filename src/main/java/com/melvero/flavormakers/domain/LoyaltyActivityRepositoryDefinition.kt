/*
 * Builds LoyaltyActivityRepository from a local activity source, authentication and the loyalty
 * repository, all taken from the calling scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.LoyaltyActivityLocalDataSource
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyActivityRepository
import com.melvero.flavormakers.domain.repository.ILoyaltyRepository
import com.melvero.flavormakers.domain.repository.LoyaltyActivityRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has Koin's definition shape; the parameters holder is ignored.
 */
object LoyaltyActivityRepositoryDefinition : Lambda<ILoyaltyActivityRepository>(2),
    Function2<Scope, ParametersHolder, ILoyaltyActivityRepository> {
    /**
     * ILoyaltyRepository itself resolves authentication and preferences, so authentication is
     * requested twice: once here and once inside the loyalty lookup.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): ILoyaltyActivityRepository {
        // Takes a local data source plus authentication and ILoyaltyRepository. The loyalty
        // definition must never resolve ILoyaltyActivityRepository, or resolution would loop.
        return LoyaltyActivityRepository(
            parent.get<LoyaltyActivityLocalDataSource>(),
            parent.get<IAuthenticationRepository>(),
            parent.get<ILoyaltyRepository>()
        )
    }
}
