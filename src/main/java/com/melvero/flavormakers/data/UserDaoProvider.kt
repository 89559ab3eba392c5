/*
 * Koin definition that returns the UserDao of the FlavorMakerDatabase found in the scope, ignoring
 * injection parameters.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.UserDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UserDaoProvider: (Scope, ParametersHolder) -> UserDao = { scope, _ ->
    scope.get<FlavorMakerDatabase>().userDao()
}
