/*
 * Moves a guest user's data over to the signed-in user by asking each repository to migrate its
 * own guest data: collections, then favorites, then pantry, then the shopping list. The shopping
 * list step also carries the stored personal list id across to the current user's slot in
 * preferences.
 */
package com.melvero.flavormakers.features

import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository

class MutableMigrationFacade(
    val collectionRepository: ICollectionRepository,
    val recipeRepository: IRecipeRepository,
    val productRepository: IProductRepository,
    val shoppingListRepository: IShoppingListRepository,
    val preferenceRepository: IPreferenceRepository,
    val authenticationRepository: IAuthenticationRepository
) : MigrationFacade {

    /**
     * The steps run one after another in this fixed order; if one throws, the steps after it do
     * not run.
     */
    override suspend fun migrateFromDefaultUser() {
        migrateCollections()
        migrateFavorites()
        migratePantry()
        migrateShoppingList()
    }

    suspend fun migrateCollections() {
        collectionRepository.migrateFromGuestUser()
    }

    suspend fun migrateFavorites() {
        recipeRepository.migrateFromGuestUser()
    }

    suspend fun migratePantry() {
        productRepository.migrateFromGuestUser()
    }

    suspend fun migrateShoppingList() {
        shoppingListRepository.migrateFromGuestUser()

        // Move the guest user's personal list id over to the current user
        preferenceRepository.personalListId(false)
            ?.let { personalListId ->
                preferenceRepository.setPersonalListId(
                    authenticationRepository.userIsLoggedIn(),
                    personalListId.toLong()
                )
                // The guest id is cleared only after it has been written to the new slot, so it is
                // not lost between the two calls. When personalListId(false) returns null, nothing
                // is written or cleared.
                preferenceRepository.clearGuestUserPersonalListId()
            }
    }
}
