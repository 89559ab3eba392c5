/*
 * Holds a loyalty repository as its only constructor property.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.ILoyaltyRepository

class FetchUserLoyaltyPointMinimumBalance(private val loyaltyRepository: ILoyaltyRepository)
