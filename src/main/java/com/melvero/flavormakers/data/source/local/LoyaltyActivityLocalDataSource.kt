package com.melvero.flavormakers.data.source.local

/**
 * A data source for managing loyalty activity locally.
 */
interface LoyaltyActivityLocalDataSource {
    suspend fun getAll(userId: String): List<String>
    suspend fun insert(userId: String, recipeId: String)
    /**
     * Removes the entry for this user and recipe. A missing entry is ignored.
     */
    suspend fun delete(userId: String, recipeId: String)
}
