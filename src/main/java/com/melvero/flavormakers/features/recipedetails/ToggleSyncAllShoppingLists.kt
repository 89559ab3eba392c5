/*
 * Hands the suspending block straight to the repository's syncAll, returning that call's result
 * unchanged.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.repository.IShoppingListRepository

class ToggleSyncAllShoppingLists(
    private val repository: IShoppingListRepository
) {

    suspend operator fun invoke(block: suspend () -> Unit) = repository.syncAll(block)
}
