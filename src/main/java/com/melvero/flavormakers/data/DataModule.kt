/*
 * Gathers the data-layer Koin modules: a private module that binds the database and each DAO as
 * singletons, plus network and data-source modules. Every DAO definition asks the same container
 * for FlavorMakerDatabase, so all DAOs come from one database instance. That instance is built on
 * the first resolution of the database or of any DAO.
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
import org.koin.dsl.module

private val databaseModule = module {
    // Kept as single because each DAO provider calls scope.get for the database; as a factory,
    // every DAO lookup would build a separate database.
    single<FlavorMakerDatabase>(definition = FlavorMakerDatabaseProvider)
    // The DAOs are singletons too, so repeated injections get the same DAO object. Declaration
    // order does not matter, because Koin resolves the database lazily on the first get.
    single<UserDao>(definition = UserDaoProvider)
    single<RecipeDao>(definition = RecipeDaoProvider)
    single<ProductDao>(definition = ProductDaoProvider)
    single<ShoppingListDataDao>(definition = ShoppingListDataDaoProvider)
    single<ShoppingListItemDao>(definition = ShoppingListItemDaoProvider)
    single<UserRecipeDao>(definition = UserRecipeDaoProvider)
    single<UserProductDao>(definition = UserProductDaoProvider)
    single<CollectionDao>(definition = CollectionDaoProvider)
    single<CollectionRecipeDao>(definition = CollectionRecipeDaoProvider)
    single<MealPlanDao>(definition = MealPlanDaoProvider)
    single<MealDao>(definition = MealDaoProvider)
    single<FeedDao>(definition = FeedDaoProvider)
    single<ConfigurationDao>(definition = ConfigurationDaoProvider)
    single<LoyaltyActivityDao>(definition = LoyaltyActivityDaoProvider)
}

/**
 * The middle two entries are wrapped with module(moduleDeclaration = ...) because they are
 * declaration lambdas. The first and last entries are already Module values.
 */
val dataModules = listOf(
    databaseModule,
    module(moduleDeclaration = networkModule),
    module(moduleDeclaration = whiskDataSourceModule),
    mcCormickDataSourceModule
)
