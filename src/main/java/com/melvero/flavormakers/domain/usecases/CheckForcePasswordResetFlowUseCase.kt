/*
 * Runs on the io dispatcher and returns a user only when one is logged in and password validation
 * is not yet marked complete; that user is signed out before being returned, and a null current
 * user gives null without a sign-out.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.User
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import kotlinx.coroutines.withContext

class CheckForcePasswordResetFlowUseCase(
    private val preferenceRepository: IPreferenceRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val dispatcherMap: DispatcherMap
) {
    suspend fun execute(): User? = withContext(dispatcherMap.io) {
        if (!authenticationRepository.userIsLoggedIn()) {
            // A logged-out session never needs the reset, so the flag is set here and later calls
            // stop at the completed-validation check.
            preferenceRepository.passwordValidationIsComplete = true
            return@withContext null
        }

        if (preferenceRepository.passwordValidationIsComplete) return@withContext null

        authenticationRepository.getCurrentUser()?.let { user ->
            authenticationRepository.signOut()
            user
        }
    }
}
