/*
 * Asks the authentication repository whether a user is logged in and returns its answer as is.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.repository.IAuthenticationRepository

class UserIsLoggedInCheck(
    private val repository: IAuthenticationRepository
) {

    suspend operator fun invoke() = repository.userIsLoggedIn()
}
