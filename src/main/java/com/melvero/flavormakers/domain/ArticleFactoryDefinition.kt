/*
 * Builds an ArticleFactory for Koin from the String extensions resolveUrlProtocol and toPlainText,
 * passed as function references.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.ArticleFactory
import com.melvero.flavormakers.extensions.resolveUrlProtocol
import com.melvero.flavormakers.extensions.toPlainText

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleFactoryDefinition : (Scope, ParametersHolder) -> ArticleFactory {
    /**
     * Scope and parameters go unused, so every call returns a new, identically configured factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArticleFactory =
        ArticleFactory(
            String::resolveUrlProtocol,
            String::toPlainText
        )
}
