/*
 * Builds PreferenceRepository from PreferencesDataSource alone and returns it as
 * IPreferenceRepository.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.local.prefs.PreferencesDataSource
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.PreferenceRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PreferenceRepository needs only PreferencesDataSource. Authentication, contest, gift set,
 * loyalty and feed repositories all resolve IPreferenceRepository.
 */
object PreferenceRepositoryDefinition : Lambda<IPreferenceRepository>(2), Function2<Scope, ParametersHolder, IPreferenceRepository> {
    override fun invoke(parent: Scope, parameters: ParametersHolder): IPreferenceRepository {
        // No repository is resolved here. That keeps this binding at the bottom of the chain, so
        // authentication can depend on it without a cycle.
        return PreferenceRepository(parent.get<PreferencesDataSource>())
    }
}
