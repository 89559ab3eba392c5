/*
 * Declares suspending calls on a user's pantry, each authorized by a token: create an entry from a
 * catalog product or a custom item, list all entries, delete one, and update a custom entry.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Pantry
import com.melvero.flavormakers.domain.model.Product

interface PantryRemoteDataSource {
    suspend fun createPantryFor(authorizationToken: String, product: Product): Pantry?
    suspend fun createCustomItemPantryFor(authorizationToken: String, product: Product): Pantry?
    suspend fun fetchPantry(authorizationToken: String): List<Pantry>?
    suspend fun deletePantryBy(authorizationToken: String, id: String)
    /**
     * Each optional field may be null; the Retrofit implementation accepts brand here but leaves
     * it out of the request.
     */
    suspend fun updateCustomItemPantryFor(
        authorization: String,
        pantryId: String,
        title: String?,
        description: String?,
        imageLocalPath: String?,
        brand: String?,
        category: ProductCategory?
    ): Pantry?
}
