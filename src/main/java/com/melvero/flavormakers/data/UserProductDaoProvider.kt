/*
 * Koin definition that resolves the shared FlavorMakerDatabase from the scope and returns its
 * UserProductDao; injection parameters go unused.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.UserProductDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserProductDaoProvider: (Scope, ParametersHolder) -> UserProductDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().userProductDao()
}
