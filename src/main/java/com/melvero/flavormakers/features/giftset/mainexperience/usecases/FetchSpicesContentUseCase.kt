/*
 * Loads a gift set's spices content by its id through one repository call, exposed as an invokable
 * suspend function.
 */
package com.melvero.flavormakers.features.giftset.mainexperience.usecases

import com.melvero.flavormakers.domain.repository.IGiftSetRepository
import com.melvero.flavormakers.features.giftset.models.SpicesContent
import kotlinx.coroutines.coroutineScope

class FetchSpicesContentUseCase(private val repository: IGiftSetRepository) {
    /**
     * The repository's result or exception comes back unchanged.
     */
    suspend operator fun invoke(giftSetId: String): SpicesContent = coroutineScope {
        repository.fetchSpicesContent(giftSetId)
    }
}
