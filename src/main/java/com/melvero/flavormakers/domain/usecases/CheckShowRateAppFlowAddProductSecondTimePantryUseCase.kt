/*
 * Adds one to the stored pantry-scan counter and returns true only when the new count is exactly
 * 2; counts of 1 or 3 after incrementing give false.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.repository.IPreferenceRepository

class CheckShowRateAppFlowAddProductSecondTimePantryUseCase(private val preferenceRepository: IPreferenceRepository) {
    fun execute(): Boolean {
        preferenceRepository.rateAppProductsScannedAndAddedToPantry = preferenceRepository.rateAppProductsScannedAndAddedToPantry + 1L
        return preferenceRepository.rateAppProductsScannedAndAddedToPantry == 2L
    }
}
