/*
 * Wraps a loyalty repository; the class declares no methods.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.ILoyaltyRepository

class SendUserLoyaltyActivityUseCase(private val loyaltyRepository : ILoyaltyRepository){

}
