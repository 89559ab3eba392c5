/*
 * Koin definition that builds a ProductRoomDataSource from the ProductDao, UserProductDao and
 * ProductMapper resolved in the same scope.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.ProductLocalDataSource
import com.melvero.flavormakers.data.source.local.ProductRoomDataSource
import com.melvero.flavormakers.data.source.local.database.dao.ProductDao
import com.melvero.flavormakers.data.source.local.database.dao.UserProductDao
import com.melvero.flavormakers.domain.model.mapper.ProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProductLocalDataSourceDefinition = { scope: Scope, _: ParametersHolder ->
    ProductRoomDataSource(
        productDao = scope.get<ProductDao>(),
        userProductDao = scope.get<UserProductDao>(),
        productMapper = scope.get<ProductMapper>()
    ) as ProductLocalDataSource
}
