/*
 * Passes the given suspending block to the repository's syncAll and returns whatever that call
 * returns.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.repository.IShoppingListRepository

class SyncAllShoppingLists(
    private val repository: IShoppingListRepository
) {

    suspend operator fun invoke(block: suspend () -> Unit) = repository.syncAll(block)
}
