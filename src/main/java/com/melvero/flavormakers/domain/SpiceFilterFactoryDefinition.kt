/*
 * Koin definition, visible only inside this module, that builds a SpiceFilterFactory.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.SpiceFilterFactory
import com.melvero.flavormakers.extensions.toPlainText
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpiceFilterFactoryDefinition : (Scope, ParametersHolder) -> SpiceFilterFactory {
    /**
     * String::toPlainText is supplied as the text-cleaning function, with nothing taken from the
     * scope.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = SpiceFilterFactory(
        String::toPlainText
    )
}
