/*
 * Koin definition that builds a UserRoomDataSource from the UserDao, UserMapper and
 * LocalExceptionFactory resolved in the same scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.UserLocalDataSource
import com.melvero.flavormakers.data.source.local.UserRoomDataSource
import com.melvero.flavormakers.data.source.local.database.dao.UserDao
import com.melvero.flavormakers.data.source.local.error.LocalExceptionFactory
import com.melvero.flavormakers.domain.model.mapper.UserMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserLocalDataSourceDefinition = { scope: Scope, _: ParametersHolder ->
    UserRoomDataSource(
        userDao = scope.get<UserDao>(),
        userMapper = scope.get<UserMapper>(),
        exceptionFactory = scope.get<LocalExceptionFactory>()
    ) as UserLocalDataSource
}
