package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.ArticleFactory
import com.melvero.flavormakers.domain.model.factory.AssetFactory
import com.melvero.flavormakers.domain.model.factory.CollectionFactory
import com.melvero.flavormakers.domain.model.factory.CollectionMemberFactory
import com.melvero.flavormakers.domain.model.factory.ConfigurationFactory
import com.melvero.flavormakers.domain.model.factory.DetailedProductFactory
import com.melvero.flavormakers.domain.model.factory.DetailedRecipeFactory
import com.melvero.flavormakers.domain.model.factory.DiscoverNewFlavorsFactory
import com.melvero.flavormakers.domain.model.factory.FeaturedFactory
import com.melvero.flavormakers.domain.model.factory.FeedComponentContentFactory
import com.melvero.flavormakers.domain.model.factory.FeedComponentFactory
import com.melvero.flavormakers.domain.model.factory.FeedConfigurationFactory
import com.melvero.flavormakers.domain.model.factory.FeedContentFactory
import com.melvero.flavormakers.domain.model.factory.FeedFactory
import com.melvero.flavormakers.domain.model.factory.IngredientFactory
import com.melvero.flavormakers.domain.model.factory.LoyaltyActivityFactory
import com.melvero.flavormakers.domain.model.factory.MealFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesCookPreferencesFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesOptionFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesQuestionFactory
import com.melvero.flavormakers.domain.model.factory.NutritionInformationFactory
import com.melvero.flavormakers.domain.model.factory.PantryFactory
import com.melvero.flavormakers.domain.model.factory.ProductFactory
import com.melvero.flavormakers.domain.model.factory.QuickSearchFactory
import com.melvero.flavormakers.domain.model.factory.RecipeFactory
import com.melvero.flavormakers.domain.model.factory.RecommendationFactory
import com.melvero.flavormakers.domain.model.factory.RelatedProductFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListContainerFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListFactory
import com.melvero.flavormakers.domain.model.factory.SpiceFilterFactory
import com.melvero.flavormakers.domain.model.factory.UnitOfMeasurementFactory
import com.melvero.flavormakers.domain.model.factory.VersionFactory
import com.melvero.flavormakers.domain.model.factory.VideoFactory
import com.melvero.flavormakers.domain.model.mapper.ProductMapper

import org.koin.dsl.module

// Every domain model factory is registered as a singleton in the root scope.
val factoryModule = module {
    // Each name is a Kotlin object, so the lambda hands back that one existing instance instead of
    // building a new one. Koin binds it under the object's own type, and callers resolve it with
    // get<ProductFactory>() and the like. The listing order carries no meaning: these definitions
    // are created lazily on first lookup, and no lambda here asks for another definition.
    single { ProductFactory }
    single { RecipeFactory }
    single { CollectionMemberFactory }
    single { DetailedProductFactory }
    single { DetailedRecipeFactory }
    single { IngredientFactory }
    single { NutritionInformationFactory }
    single { UnitOfMeasurementFactory }
    single { ArticleFactory }
    single { PantryFactory }
    single { CollectionFactory }
    single { ShoppingListFactory }
    single { ShoppingListContainerFactory }
    single { VideoFactory }
    single { MealFactory }
    single { MealPlanFactory }
    single { FeedConfigurationFactory }
    single { ConfigurationFactory }
    single { VersionFactory }
    single { MealPlanPreferencesOptionFactory }
    single { RecommendationFactory }
    single { MealPlanPreferencesQuestionFactory }
    single { MealPlanPreferencesCookPreferencesFactory }
    single { MealPlanPreferencesFactory }
    single { FeedFactory }
    single { FeedComponentFactory }
    single { FeedComponentContentFactory }
    single { FeaturedFactory }
    single { AssetFactory }
    single { QuickSearchFactory }
    single { FeedContentFactory }
    single { DiscoverNewFlavorsFactory }
    single { RelatedProductFactory }
    single { SpiceFilterFactory }
    single { LoyaltyActivityFactory }
}

/**
 * ProductMapper is registered only in this module, not in factoryModule. Loading factoryModule
 * alone therefore cannot resolve it, so this module has to be loaded as well. As above, the lambda
 * returns the existing object instance under its own type.
 */
val mapperModule = module {
    single { ProductMapper }
}
