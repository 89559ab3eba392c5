/*
 * Koin definition that resolves the single FlavorMakerDatabase and returns its ConfigurationDao,
 * so this DAO shares that database instance; parameters are unused.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.ConfigurationDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ConfigurationDaoProvider: (Scope, ParametersHolder) -> ConfigurationDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().configurationDao()
}
