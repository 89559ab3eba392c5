/*
 * Adds the domain mappers to a Koin module when invoked with it. Nine mappers are registered as
 * existing objects and are not constructed here. Only the configuration mapper is built, and it
 * takes a VersionFactory from the container.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.domain.model.factory.VersionFactory
import com.melvero.flavormakers.domain.model.mapper.CollectionMapper
import com.melvero.flavormakers.domain.model.mapper.ConfigurationMapper
import com.melvero.flavormakers.domain.model.mapper.FeedMapper
import com.melvero.flavormakers.domain.model.mapper.ItemMapper
import com.melvero.flavormakers.domain.model.mapper.MealMapper
import com.melvero.flavormakers.domain.model.mapper.MealPlanMapper
import com.melvero.flavormakers.domain.model.mapper.ProductMapper
import com.melvero.flavormakers.domain.model.mapper.RecipeMapper
import com.melvero.flavormakers.domain.model.mapper.ShoppingListMapper
import com.melvero.flavormakers.domain.model.mapper.UserMapper

import org.koin.core.module.Module

/** Registers the domain mappers as singletons. */
object MapperModule : (Module) -> Unit {
    override fun invoke(module: Module) {

        module.single { ProductMapper }
        module.single { RecipeMapper }
        module.single { UserMapper }
        module.single { ShoppingListMapper }
        module.single { CollectionMapper }
        module.single { ItemMapper }
        module.single { MealPlanMapper }
        module.single { MealMapper }
        module.single { FeedMapper }

        // Koin resolves VersionFactory when this mapper is first requested. It must be defined in
        // the same application by then, or resolution fails.
        module.single { ConfigurationMapper(get<VersionFactory>()) }
    }
}
