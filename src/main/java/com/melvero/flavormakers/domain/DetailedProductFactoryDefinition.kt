/*
 * Koin definition that builds a DetailedProductFactory from two factories looked up in the scope,
 * plus an HTML-to-text converter.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.DetailedProductFactory
import com.melvero.flavormakers.domain.model.factory.NutritionInformationFactory
import com.melvero.flavormakers.domain.model.factory.RecipeFactory
import com.melvero.flavormakers.extensions.fromHtml
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailedProductFactoryDefinition : (Scope, ParametersHolder) -> DetailedProductFactory {
    /**
     * Both lookups happen when invoke runs, so a missing RecipeFactory or
     * NutritionInformationFactory definition fails here; String::fromHtml is passed as a reference
     * and called later by the factory.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = DetailedProductFactory(
        scope.get<RecipeFactory>(),
        scope.get<NutritionInformationFactory>(),
        String::fromHtml
    )
}
