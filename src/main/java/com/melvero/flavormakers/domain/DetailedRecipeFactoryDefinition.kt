/*
 * Koin definition that builds a DetailedRecipeFactory from scoped ingredient and nutrition
 * factories and a text-cleaning function.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.DetailedRecipeFactory
import com.melvero.flavormakers.domain.model.factory.IngredientFactory
import com.melvero.flavormakers.domain.model.factory.NutritionInformationFactory
import com.melvero.flavormakers.extensions.toPlainText
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailedRecipeFactoryDefinition : (Scope, ParametersHolder) -> DetailedRecipeFactory {
    /**
     * Arguments follow the constructor's positional order; String::toPlainText is a function
     * value, not applied here, and each scope.get throws if its type has no definition.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = DetailedRecipeFactory(
        scope.get<IngredientFactory>(),
        scope.get<NutritionInformationFactory>(),
        String::toPlainText
    )
}
