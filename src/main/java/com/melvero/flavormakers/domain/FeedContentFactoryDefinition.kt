/*
 * Koin definition that assembles a FeedContentFactory from seven scoped factories. Resolution
 * happens when invoke runs, so all seven must be registered by then. This includes the asset,
 * featured and quick search factories, whose definitions appear in this package.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.ArticleFactory
import com.melvero.flavormakers.domain.model.factory.AssetFactory
import com.melvero.flavormakers.domain.model.factory.FeaturedFactory
import com.melvero.flavormakers.domain.model.factory.FeedContentFactory
import com.melvero.flavormakers.domain.model.factory.ProductFactory
import com.melvero.flavormakers.domain.model.factory.QuickSearchFactory
import com.melvero.flavormakers.domain.model.factory.RecipeFactory
import com.melvero.flavormakers.domain.model.factory.VideoFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedContentFactoryDefinition : (Scope, ParametersHolder) -> FeedContentFactory {
    /**
     * Arguments are matched by position, so their order must match the constructor's parameter
     * order; each explicit type argument pins which definition is fetched.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = FeedContentFactory(
        scope.get<ArticleFactory>(),
        scope.get<RecipeFactory>(),
        scope.get<VideoFactory>(),
        scope.get<ProductFactory>(),
        scope.get<FeaturedFactory>(),
        scope.get<AssetFactory>(),
        scope.get<QuickSearchFactory>()
    )
}
