/*
 * Records loyalty activity per user as Room rows, one per insert, and hands only the recipe ids
 * back to callers.
 */
package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.data.source.local.database.dao.LoyaltyActivityDao
import com.melvero.flavormakers.data.source.local.database.entity.LoyaltyActivityEntity
import java.util.UUID

/**
 * Implementation of [LoyaltyActivityLocalDataSource] using Room database.
 *
 * @param dao The Data Access Object for loyalty activity.
 */
class LoyaltyActivityRoomDataSource(
    private val dao: LoyaltyActivityDao
) : LoyaltyActivityLocalDataSource {

    override suspend fun getAll(userId: String): List<String> {
        return dao.getAll(userId).map(LoyaltyActivityEntity::recipeId)
    }

    override suspend fun insert(userId: String, recipeId: String) {
        // Each row gets a freshly generated random UUID string as its first field.
        dao.insert(LoyaltyActivityEntity(UUID.randomUUID().toString(), userId, recipeId))
    }

    override suspend fun delete(userId: String, recipeId: String) {
        // Deletes only the row the DAO returns for this user and recipe pair; if none is found,
        // nothing happens.
        dao.get(userId, recipeId)?.let { dao.delete(it) }
    }
}
