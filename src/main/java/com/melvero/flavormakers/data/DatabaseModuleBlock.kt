/*
 * Registers the Room database and its DAOs as Koin singletons. The database is built once from the
 * Android Context, and each DAO definition fetches that same database instance and asks it for its
 * DAO, so all fourteen DAOs come from one database. Koin resolves these lazily on first request,
 * so the order of declarations inside the block does not matter.
 */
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
 * Typed as a Module receiver lambda, so it can be passed to Koin's module builder or applied
 * inside another module.
 */
val DatabaseModuleBlock: Module.() -> Unit = {
    single { FlavorMakerDatabase.buildDatabase(context = get()) }

    single<UserDao> { get<FlavorMakerDatabase>().userDao() }
    single<RecipeDao> { get<FlavorMakerDatabase>().recipeDao() }
    single<ProductDao> { get<FlavorMakerDatabase>().productDao() }
    single<ShoppingListDataDao> { get<FlavorMakerDatabase>().shoppingListDataDao() }
    single<ShoppingListItemDao> { get<FlavorMakerDatabase>().shoppingListItemDao() }
    single<UserRecipeDao> { get<FlavorMakerDatabase>().userRecipeDao() }
    single<UserProductDao> { get<FlavorMakerDatabase>().userProductDao() }
    single<CollectionDao> { get<FlavorMakerDatabase>().collectionDao() }
    single<CollectionRecipeDao> { get<FlavorMakerDatabase>().collectionRecipeDao() }
    single<MealPlanDao> { get<FlavorMakerDatabase>().mealPlanDao() }
    single<MealDao> { get<FlavorMakerDatabase>().mealDao() }
    single<FeedDao> { get<FlavorMakerDatabase>().feedDao() }
    single<ConfigurationDao> { get<FlavorMakerDatabase>().configurationDao() }
    single<LoyaltyActivityDao> { get<FlavorMakerDatabase>().loyaltyActivityDao() }
}
