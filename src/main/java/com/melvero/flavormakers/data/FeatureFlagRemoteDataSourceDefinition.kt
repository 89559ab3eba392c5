/*
 * Supplies Koin with the feature flag source, backed by FirebaseRemoteConfigDataSource rather than
 * the McCormickApi client used by the neighbouring remote definitions.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.R
import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.data.source.remote.firebase.FirebaseRemoteConfigDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureFlagRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, FeatureFlagRemoteDataSource> {
    /**
     * androidContext() needs Koin started with an Android context; the XML resource id is handed
     * over as the defaults source.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): FeatureFlagRemoteDataSource =
        FirebaseRemoteConfigDataSource(
            scope.androidContext(),
            R.xml.remote_config_defaults
        )
}
