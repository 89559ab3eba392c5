/*
 * Koin definition that builds a UserPreferencesDataSource from the Android context and types it as
 * PreferencesDataSource.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.prefs.PreferencesDataSource
import com.melvero.flavormakers.data.source.local.prefs.UserPreferencesDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PreferencesDataSourceDefinition = { scope: Scope, _: ParametersHolder ->
    UserPreferencesDataSource(scope.androidContext()) as PreferencesDataSource
}
