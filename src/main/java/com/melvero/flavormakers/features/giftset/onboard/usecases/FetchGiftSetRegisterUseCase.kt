/*
 * Registers the gift set with the given id through the repository and returns its response, or
 * null, from within a coroutine scope.
 */
package com.melvero.flavormakers.features.giftset.onboard.usecases

import com.melvero.flavormakers.data.source.remote.mccormick.response.UserGiftSetRegisterResponse
import com.melvero.flavormakers.domain.repository.IGiftSetRepository
import kotlinx.coroutines.coroutineScope

class FetchGiftSetRegisterUseCase (private val repository: IGiftSetRepository) {
    suspend operator fun invoke(giftSetId: String): UserGiftSetRegisterResponse? {
        // coroutineScope returns only after the repository call and any child coroutines it starts
        // have finished.
        return coroutineScope {
            repository.registerGiftSet(giftSetId)
        }
    }
}
