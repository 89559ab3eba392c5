package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.configuration.configurationModule
import com.melvero.flavormakers.domain.dispatchers.dispatchersModule
import com.melvero.flavormakers.domain.model.factory.CollectionFactory
import com.melvero.flavormakers.domain.model.factory.CollectionMemberFactory
import com.melvero.flavormakers.domain.model.factory.ConfigurationFactory
import com.melvero.flavormakers.domain.model.factory.ExpertFactory
import com.melvero.flavormakers.domain.model.factory.FeedConfigurationFactory
import com.melvero.flavormakers.domain.model.factory.IngredientFactory
import com.melvero.flavormakers.domain.model.factory.IngredientGroupFactory
import com.melvero.flavormakers.domain.model.factory.MealFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesOptionFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesQuestionFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanSaveFactory
import com.melvero.flavormakers.domain.model.factory.NutritionFactory
import com.melvero.flavormakers.domain.model.factory.PantryFactory
import com.melvero.flavormakers.domain.model.factory.ProductFactory
import com.melvero.flavormakers.domain.model.factory.RecipeFactory
import com.melvero.flavormakers.domain.model.factory.RecommendationFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListContainerFactory
import com.melvero.flavormakers.domain.model.factory.ShoppingListFactory
import com.melvero.flavormakers.domain.model.factory.StepFactory
import com.melvero.flavormakers.domain.model.factory.TeaserFactory
import com.melvero.flavormakers.domain.model.factory.VersionFactory
import com.melvero.flavormakers.domain.model.factory.VideoFactory
import com.melvero.flavormakers.domain.usecases.useCasesModule
import com.melvero.flavormakers.extensions.fromHtml
import com.melvero.flavormakers.extensions.toPlainText
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * [Module] that contains the definition of different beans that are used throughout the whole application.
 */
private val mapperModule = module {
}

/**
 * [Module] that contains the definition of different model factories to be provided through the whole application.
 */
private val factoryModule = module {
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.ProductFactory].
     */
    single { ProductFactory(::fromHtml) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.RecipeFactory].
     */
    single { RecipeFactory(::fromHtml, ::toPlainText) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.CollectionMemberFactory].
     */
    single { CollectionMemberFactory }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.ExpertFactory].
     */
    single { ExpertFactory }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.IngredientFactory].
     */
    single { IngredientFactory(get(), get()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.StepFactory].
     */
    single { StepFactory(get(), get()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.TeaserFactory].
     */
    single { TeaserFactory(get()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.IngredientGroupFactory].
     */
    single { IngredientGroupFactory(get()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.MealPlanSaveFactory].
     */
    single { MealPlanSaveFactory }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.PantryFactory].
     */
    single { PantryFactory(get<ProductFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.CollectionFactory].
     */
    single { CollectionFactory(get<RecipeFactory>(), get<CollectionMemberFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.ShoppingListFactory].
     */
    single { ShoppingListFactory(::fromHtml) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.ShoppingListContainerFactory].
     */
    single { ShoppingListContainerFactory(get<ShoppingListFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.VideoFactory].
     */
    single { VideoFactory(::fromHtml, ::toPlainText, get<RecipeFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.MealFactory].
     */
    single { MealFactory(get<RecipeFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.MealPlanFactory].
     */
    single { MealPlanFactory(get<MealFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.FeedConfigurationFactory].
     */
    single { FeedConfigurationFactory() }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.ConfigurationFactory].
     */
    single { ConfigurationFactory(get<VersionFactory>(), get<FeedConfigurationFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.VersionFactory].
     */
    single { VersionFactory() }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesOptionFactory].
     */
    single { MealPlanPreferencesOptionFactory }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.RecommendationFactory].
     */
    single { RecommendationFactory(get<RecipeFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesQuestionFactory].
     */
    single { MealPlanPreferencesQuestionFactory(get<MealPlanPreferencesOptionFactory>()) }
    /**
     * The [factory][single] of [com.melvero.flavormakers.domain.model.factory.NutritionFactory].
     */
    single { NutritionFactory }
}

/**
 * [Module] that contains different repositories to be provided through the whole application.
 */
private val repositoryModule = module {
}

/**
 * The list of [Module] that should be provided through the application.
 */
val domainModules: List<Module> = listOf(
    factoryModule,
    mapperModule,
    repositoryModule,
    dispatchersModule,
    configurationModule,
    useCasesModule
)
