/*
 * Koin definition that builds the Retrofit-backed recipe remote source from the API, a
 * RecipeFactory and a DetailedRecipeFactory; unlike the product and collection definitions, it
 * resolves no RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.RecipeRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.RecipeRetrofitDataSource
import com.melvero.flavormakers.domain.model.factory.DetailedRecipeFactory
import com.melvero.flavormakers.domain.model.factory.RecipeFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RecipeRemoteDataSourceDefinition: Scope.(ParametersHolder) -> RecipeRemoteDataSource = {
    RecipeRetrofitDataSource(
        api = get(),
        recipeFactory = get<RecipeFactory>(),
        detailedRecipeFactory = get<DetailedRecipeFactory>()
    )
}
