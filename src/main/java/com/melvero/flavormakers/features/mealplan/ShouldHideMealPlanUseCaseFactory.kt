/*
 * Creates a ShouldHideMealPlanUseCase from two sources: the FlavorVersionManager object, passed in
 * directly rather than looked up, and a FeatureFlagRemoteDataSource resolved from the scope.
 * Caller parameters are ignored.
 */
package com.melvero.flavormakers.features.mealplan

import com.melvero.flavormakers.data.source.remote.firebase.FeatureFlagRemoteDataSource
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.tools.FlavorVersionManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShouldHideMealPlanUseCaseFactory : Function2<Scope, ParametersHolder, ShouldHideMealPlanUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): ShouldHideMealPlanUseCase =
            ShouldHideMealPlanUseCase(FlavorVersionManager, scope.get<FeatureFlagRemoteDataSource>())
}
