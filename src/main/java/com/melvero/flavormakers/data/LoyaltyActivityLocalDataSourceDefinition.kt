/*
 * Koin definition that builds a LoyaltyActivityRoomDataSource around the LoyaltyActivityDao
 * resolved from the scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.LoyaltyActivityLocalDataSource
import com.melvero.flavormakers.data.source.local.LoyaltyActivityRoomDataSource
import com.melvero.flavormakers.data.source.local.database.dao.LoyaltyActivityDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LoyaltyActivityLocalDataSourceDefinition = { scope: Scope, _: ParametersHolder ->
    LoyaltyActivityRoomDataSource(
        dao = scope.get<LoyaltyActivityDao>()
    ) as LoyaltyActivityLocalDataSource
}
