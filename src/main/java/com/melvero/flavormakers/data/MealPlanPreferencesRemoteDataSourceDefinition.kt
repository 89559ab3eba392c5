/*
 * Supplies Koin with the meal plan preferences remote data source by building
 * MealPlanPreferencesRetrofitDataSource from the shared McCormickApi, a MealPlanPreferencesFactory
 * and the RemoteExceptionFactory.
 */
package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanPreferencesRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.MealPlanPreferencesRetrofitDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.error.RemoteExceptionFactory
import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MealPlanPreferencesRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, MealPlanPreferencesRemoteDataSource> {
    /**
     * Each get call fails with a Koin exception when its type is missing, which surfaces when this
     * source is first resolved.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): MealPlanPreferencesRemoteDataSource =
        MealPlanPreferencesRetrofitDataSource(
            scope.get<McCormickApi>(),
            scope.get<MealPlanPreferencesFactory>(),
            scope.get<RemoteExceptionFactory>()
        )
}
