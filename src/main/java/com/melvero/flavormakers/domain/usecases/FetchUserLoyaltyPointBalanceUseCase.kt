/*
 * Fetches the user's loyalty point balance, always passing true as the repository's single
 * argument.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.ILoyaltyRepository

class FetchUserLoyaltyPointBalanceUseCase(private val loyaltyRepository: ILoyaltyRepository) {
    suspend operator fun invoke() = loyaltyRepository.getUserPointBalance(true)
}
