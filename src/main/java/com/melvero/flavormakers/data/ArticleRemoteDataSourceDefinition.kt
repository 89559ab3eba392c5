/*
 * Supplies a Koin definition that builds the Retrofit-backed article remote source, looking up its
 * API and ArticleFactory in the calling scope each time the definition runs.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.ArticleRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.ArticleRetrofitDataSource
import com.melvero.flavormakers.domain.model.factory.ArticleFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ArticleRemoteDataSourceDefinition: Scope.(ParametersHolder) -> ArticleRemoteDataSource = {
    ArticleRetrofitDataSource(
        api = get(),
        factory = get<ArticleFactory>()
    )
}
