package com.melvero.flavormakers.data

import com.melvero.flavormakers.data.source.local.database.FlavorMakerDatabase
import com.melvero.flavormakers.data.source.local.database.dao.CollectionDao
import com.melvero.flavormakers.data.source.local.database.dao.CollectionRecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.ConfigurationDao
import com.melvero.flavormakers.data.source.local.database.dao.FeedDao
import com.melvero.flavormakers.data.source.local.database.dao.LoyaltyActivityDao
import com.melvero.flavormakers.data.source.local.database.dao.MealDao
import com.melvero.flavormakers.data.source.local.database.dao.MealPlanDao
import com.melvero.flavormakers.data.source.local.database.dao.ProductDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListDataDao
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListItemDao
import com.melvero.flavormakers.data.source.local.database.dao.UserDao
import com.melvero.flavormakers.data.source.local.database.dao.UserProductDao
import com.melvero.flavormakers.data.source.local.database.dao.UserRecipeDao

import org.koin.core.module.Module

/**
 * Koin module body; the database singleton and each DAO are created lazily on first request. Every
 * DAO resolves FlavorMakerDatabase, so asking for any DAO opens the database. A Context-compatible
 * instance must already be registered, or resolving any DAO throws.
 */
val DatabaseModuleBlock: Module.() -> Unit = {
    single { FlavorMakerDatabase.getInstance(context = get()) }

    single<UserDao> { get<FlavorMakerDatabase>().getUserDao() }
    single<RecipeDao> { get<FlavorMakerDatabase>().getRecipeDao() }
    single<ProductDao> { get<FlavorMakerDatabase>().getProductDao() }
    single<ShoppingListDataDao> { get<FlavorMakerDatabase>().getShoppingListDataDao() }
    single<ShoppingListItemDao> { get<FlavorMakerDatabase>().getShoppingListItemDao() }
    single<UserRecipeDao> { get<FlavorMakerDatabase>().getUserRecipeDao() }
    single<UserProductDao> { get<FlavorMakerDatabase>().getUserProductDao() }
    single<CollectionDao> { get<FlavorMakerDatabase>().getCollectionDao() }
    single<CollectionRecipeDao> { get<FlavorMakerDatabase>().getCollectionRecipeDao() }
    single<MealPlanDao> { get<FlavorMakerDatabase>().getMealPlanDao() }
    single<MealDao> { get<FlavorMakerDatabase>().getMealDao() }
    single<FeedDao> { get<FlavorMakerDatabase>().getFeedDao() }
    single<ConfigurationDao> { get<FlavorMakerDatabase>().getConfigurationDao() }
    single<LoyaltyActivityDao> { get<FlavorMakerDatabase>().getLoyaltyActivityDao() }
}
