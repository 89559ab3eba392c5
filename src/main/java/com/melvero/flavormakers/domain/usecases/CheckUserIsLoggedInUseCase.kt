/*
 * Exposes the authentication repository's logged-in check as a suspending invokable use case with
 * no logic of its own.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.IAuthenticationRepository

class CheckUserIsLoggedInUseCase(private val authenticationRepository: IAuthenticationRepository) {
    suspend operator fun invoke() = authenticationRepository.userIsLoggedIn()
}
