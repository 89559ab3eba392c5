/*
 * Koin definition that builds the Room-backed configuration local source from a ConfigurationDao
 * and a ConfigurationMapper resolved in the scope; the DAO must be registered, as
 * DatabaseModuleBlock does, or resolution fails when this runs.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.ConfigurationLocalDataSource
import com.melvero.flavormakers.data.source.local.ConfigurationRoomDataSource
import com.melvero.flavormakers.domain.model.mapper.ConfigurationMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConfigurationLocalDataSourceDefinition: Scope.(ParametersHolder) -> ConfigurationLocalDataSource =
    {
        ConfigurationRoomDataSource(
            configurationDao = get(),
            configurationMapper = get<ConfigurationMapper>()
        )
    }
