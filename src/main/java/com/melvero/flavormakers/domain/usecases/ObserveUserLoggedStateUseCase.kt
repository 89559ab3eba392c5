/*
 * Passes on the repository's logged-in state, dropping consecutive duplicates and buffering one
 * value so the source can run ahead of a slow collector.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveUserLoggedStateUseCase(private val authenticationRepository: IAuthenticationRepository) {
    operator fun invoke(): Flow<Boolean> = authenticationRepository.userLoggedState.distinctUntilChanged().buffer(capacity = 1)
}
