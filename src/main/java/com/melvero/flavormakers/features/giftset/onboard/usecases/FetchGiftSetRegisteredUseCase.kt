/*
 * Asks the repository whether a gift set is already registered and returns that Boolean from
 * within a coroutine scope.
 */
package com.melvero.flavormakers.features.giftset.onboard.usecases

import com.melvero.flavormakers.domain.repository.IGiftSetRepository
import kotlinx.coroutines.coroutineScope

class FetchGiftSetRegisteredUseCase (private val repository: IGiftSetRepository) {
    suspend operator fun invoke(): Boolean {
        return coroutineScope {
            repository.isGiftSetRegistered()
        }
    }
}
