/*
 * Queues recipe-favorite loyalty actions locally for the signed-in user and later sends them in
 * one batch. save stores an id under the current user id. syncAll reads that user's pending ids,
 * sends them as FAVORITE_RECIPE activities, deletes each one and then runs the callback.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.LoyaltyActivityLocalDataSource
import com.melvero.flavormakers.domain.model.LoyaltyActivity
import com.melvero.flavormakers.domain.model.LoyaltyActivityName

class LoyaltyActivityRepository(
    private val loyaltyActivityLocalDataSource: LoyaltyActivityLocalDataSource,
    private val authenticationRepository: IAuthenticationRepository,
    private val loyaltyRepository: ILoyaltyRepository
) : ILoyaltyActivityRepository {

    override suspend fun save(id: String) {
        loyaltyActivityLocalDataSource.insert(
            authenticationRepository.getCurrentUserId(),
            id
        )
    }

    suspend fun remove(id: String) {
        loyaltyActivityLocalDataSource.delete(
            authenticationRepository.getCurrentUserId(),
            id
        )
    }

    override suspend fun syncAll(callback: suspend () -> Unit) {
        val pendingIds =
            loyaltyActivityLocalDataSource.getAll(authenticationRepository.getCurrentUserId())

        // If no items exist in the current list we don't need to sync anything.
        if (pendingIds.isEmpty()) {
            return
        }

        // Each pending id becomes a separate activity in a single call; if this throws, nothing is
        // removed and the callback is skipped, so the ids stay queued.
        loyaltyRepository.sendLoyaltyPointsAction(pendingIds.map {
            LoyaltyActivity(LoyaltyActivityName.FAVORITE_RECIPE, it)
        })

        // Removal runs only after the send returns, so ids are not cleared before they have been
        // sent.
        pendingIds.forEach {
            remove(it)
        }

        callback()
    }
}
