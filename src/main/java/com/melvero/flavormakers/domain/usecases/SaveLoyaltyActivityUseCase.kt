/*
 * Forwards a loyalty activity string to the loyalty activity repository for saving and returns
 * once that call completes.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.ILoyaltyActivityRepository

class SaveLoyaltyActivityUseCase(private val loyaltyActivityRepository: ILoyaltyActivityRepository) {

    suspend operator fun invoke(activity:String): Unit = loyaltyActivityRepository.save(activity)

}
