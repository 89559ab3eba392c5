package com.melvero.flavormakers.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.LoyaltyActivityEntity

/**
 * Data Access Object interface for loyalty activity entities in the Room database.
 * Provides methods to perform CRUD operations on the 'loyalty_activity' table.
 */
@Dao
interface LoyaltyActivityDao {

    /**
     * Newest activity first (by insertion order), limited to the given user.
     */
    @Query("SELECT * FROM loyalty_activity WHERE user_id = :userId ORDER BY rowid DESC")
    suspend fun getAll(userId: String): List<LoyaltyActivityEntity>

    /**
     * Returns null when the user has no activity for this recipe.
     */
    @Query("SELECT * FROM loyalty_activity where user_id = :userId AND recipe_id = :recipeId")
    suspend fun get(userId: String, recipeId: String): LoyaltyActivityEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(feed: LoyaltyActivityEntity)

    /**
     * Removes only the row whose primary key matches the entity.
     */
    @Delete
    suspend fun delete(feed: LoyaltyActivityEntity)
}
