/*
 * Koin definition that returns the FeedDao of the FlavorMakerDatabase resolved from the scope,
 * ignoring injection parameters entirely.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.FeedDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FeedDaoProvider: (Scope, ParametersHolder) -> FeedDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().feedDao()
}
