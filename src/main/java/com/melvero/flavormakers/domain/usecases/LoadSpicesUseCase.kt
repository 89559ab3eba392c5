package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.data.source.remote.mccormick.error.EmptyStateException
import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.domain.repository.IDiscoverNewFlavorsRepository
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LoadSpicesUseCase(
    private val discoverNewFlavorsRepository: IDiscoverNewFlavorsRepository,
    private val featureFlagRepository: IFeatureFlagRepository
) {
    suspend operator fun invoke(): List<Spice> {
        //We are making two calls (fetch spices and load feature flags) at same time and returning list of Spice when both calls are completed
        var spices: List<Spice> = emptyList()

        // Both calls run concurrently. coroutineScope returns only after both finish, and a
        // failure in either cancels the other and is rethrown here.
        coroutineScope {
            awaitAll(
                async {
                    spices = discoverNewFlavorsRepository.fetch()
                },
                async {
                    featureFlagRepository.load()
                }
            )
        }

        // An empty fetch result is reported as EmptyStateException, never returned as an empty
        // list.
        if (spices.isEmpty()) throw EmptyStateException()
        return spices

    }
}
