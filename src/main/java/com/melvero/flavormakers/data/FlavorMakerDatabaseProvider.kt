/*
 * Koin definition that builds the FlavorMakerDatabase from the Android context registered with
 * Koin. Without that context, resolution fails. Parameters are ignored.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FlavorMakerDatabaseProvider: (Scope, ParametersHolder) -> FlavorMakerDatabase = { scope, _ ->
    FlavorMakerDatabase.buildDatabase(scope.androidContext())
}
