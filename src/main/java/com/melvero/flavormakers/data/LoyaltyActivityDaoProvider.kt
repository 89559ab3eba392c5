/*
 * Koin definition that resolves the shared FlavorMakerDatabase from the scope and returns its
 * LoyaltyActivityDao; injection parameters are discarded.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.LoyaltyActivityDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LoyaltyActivityDaoProvider: (Scope, ParametersHolder) -> LoyaltyActivityDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().loyaltyActivityDao()
}
