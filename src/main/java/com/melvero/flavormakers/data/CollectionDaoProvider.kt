/*
 * Koin definition that fetches the shared FlavorMakerDatabase from the calling scope and returns
 * its CollectionDao, ignoring any injection parameters.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.CollectionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CollectionDaoProvider: (Scope, ParametersHolder) -> CollectionDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().collectionDao()
}
