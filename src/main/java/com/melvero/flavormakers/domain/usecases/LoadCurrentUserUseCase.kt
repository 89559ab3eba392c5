/*
 * Returns the authentication repository's current user, or null when there is none, as a
 * suspending invokable use case.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository

class LoadCurrentUserUseCase(private val authenticationRepository: IAuthenticationRepository) {
    suspend operator fun invoke(): User? =
        authenticationRepository.getCurrentUser()
}
