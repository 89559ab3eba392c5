/*
 * Contract that records loyalty activities by name and syncs them all.
 */
package com.melvero.flavormakers.domain.repository

interface ILoyaltyActivityRepository {
    suspend fun syncAll(block: suspend () -> Unit)
    suspend fun save(activityName: String)
}
