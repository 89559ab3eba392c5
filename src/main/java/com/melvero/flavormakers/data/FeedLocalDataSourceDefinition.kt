/*
 * Koin definition that builds the Room-backed feed local source from a FeedDao, registered as a
 * singleton by DatabaseModuleBlock, and a FeedMapper resolved in the scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.FeedLocalDataSource
import com.melvero.flavormakers.data.source.local.FeedRoomDataSource
import com.melvero.flavormakers.domain.model.mapper.FeedMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FeedLocalDataSourceDefinition: Scope.(ParametersHolder) -> FeedLocalDataSource = {
    FeedRoomDataSource(
        feedDao = get(),
        feedMapper = get<FeedMapper>()
    )
}
