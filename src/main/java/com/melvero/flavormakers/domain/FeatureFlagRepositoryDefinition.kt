/*
 * Koin definition that wraps the feature-flag remote source in FeatureFlagRepository and exposes
 * it as IFeatureFlagRepository.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.domain.repository.FeatureFlagRepository
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Feature flags come from a single Firebase-backed remote source. Unlike most repositories here,
 * this one takes no DispatcherMap and no authentication repository.
 */
object FeatureFlagRepositoryDefinition : Lambda<IFeatureFlagRepository>(2), Function2<Scope, ParametersHolder, IFeatureFlagRepository> {
    override fun invoke(parent: Scope, parameters: ParametersHolder): IFeatureFlagRepository {
        // The single get throws if FeatureFlagRemoteDataSource has no definition visible from
        // parent; the parameters holder is ignored.
        return FeatureFlagRepository(
            parent.get<FeatureFlagRemoteDataSource>()
        )
    }
}
