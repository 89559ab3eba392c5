/*
 * Koin definition that resolves the FlavorMakerDatabase in the scope and returns its ProductDao,
 * leaving injection parameters unused.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.ProductDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ProductDaoProvider: (Scope, ParametersHolder) -> ProductDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().productDao()
}
