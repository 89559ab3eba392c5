/*
 * Koin definition that returns IDiscoverNewFlavorsRepository, backed by
 * DiscoverNewFlavorsRepository built from two remote sources and the dispatcher map taken from the
 * calling scope.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.data.source.remote.mccormick.DiscoverNewFlavorsRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.RecipeRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.DiscoverNewFlavorsRepository
import com.melvero.flavormakers.domain.repository.IDiscoverNewFlavorsRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Combines the discover-new-flavors remote source with RecipeRemoteDataSource and the shared
 * dispatchers.
 */
object DiscoverNewFlavorsRepositoryDefinition : Lambda<IDiscoverNewFlavorsRepository>(2),
    Function2<Scope, ParametersHolder, IDiscoverNewFlavorsRepository> {
    /**
     * No authentication or preference binding is resolved, so this repository can be built without
     * the user chain. Each get still throws when its type has no definition, and parameters is
     * ignored.
     */
    override fun invoke(parent: Scope, parameters: ParametersHolder): IDiscoverNewFlavorsRepository {
        // The arguments are positional: discovery source, recipe source, dispatchers. The two
        // sources are different types, so a swap is caught at compile time.
        return DiscoverNewFlavorsRepository(
            parent.get<DiscoverNewFlavorsRemoteDataSource>(),
            parent.get<RecipeRemoteDataSource>(),
            parent.get<DispatcherMap>()
        )
    }
}
