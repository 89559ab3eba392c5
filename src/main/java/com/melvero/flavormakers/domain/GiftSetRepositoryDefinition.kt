/*
 * Builds GiftSetRepository from the gift set remote source and the preference and authentication
 * repositories resolved from the calling scope, and returns it as IGiftSetRepository.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.remote.mccormick.GiftSetRemoteDataSource
import com.melvero.flavormakers.domain.repository.GiftSetRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IGiftSetRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shaped as a function of Scope and ParametersHolder, the form Koin uses for a definition;
 * parameters is never read.
 */
object GiftSetRepositoryDefinition : Lambda<IGiftSetRepository>(2), Function2<Scope, ParametersHolder, IGiftSetRepository> {
    override fun invoke(parent: Scope, parameters: ParametersHolder): IGiftSetRepository {
        // Dependencies are resolved in this order, then passed in constructor order
        val giftSetRemoteDataSource = parent.get<GiftSetRemoteDataSource>()
        // AuthenticationRepository's own definition resolves IPreferenceRepository. A preference
        // binding with no definition therefore fails here, before the next line runs.
        val authenticationRepository = parent.get<IAuthenticationRepository>()
        val preferenceRepository = parent.get<IPreferenceRepository>()
        // Authentication is resolved before preferences, but the constructor takes preferences
        // second and authentication last. The two are distinct interfaces, so a swap fails to
        // compile instead of binding the wrong value.
        return GiftSetRepository(
            giftSetRemoteDataSource,
            preferenceRepository,
            authenticationRepository
        )
    }
}
