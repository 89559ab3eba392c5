/*
 * Supplies Koin with the meal plan remote data source by building MealPlanRetrofitDataSource from
 * the shared McCormickApi, a MealPlanFactory and the RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.MealPlanFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, MealPlanRemoteDataSource> {
    /**
     * Resolution happens on each call of invoke, so instance reuse depends on how this definition
     * is registered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): MealPlanRemoteDataSource =
        MealPlanRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<MealPlanFactory>(),
            scope.get<RemoteExceptionFactory>()
        )
}
