package com.melvero.flavormakers.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.LoyaltyActivityEntity

/**
 * Data Access Object interface for loyalty activity entities in the Room database.
 * Provides methods to perform CRUD operations on the 'loyaltyactivity' table.
 */
@Dao
interface LoyaltyActivityDao {

    /**
     * Newest activity first, limited to the given user.
     */
    @Query("SELECT * FROM loyaltyactivity WHERE userId = :userId ORDER BY properties_createdAt DESC")
    suspend fun getAll(userId: String): List<LoyaltyActivityEntity>

    /**
     * Returns null when the user has no activity with this ID.
     */
    @Query("SELECT * FROM loyaltyactivity where userId = :userId AND activityId = :activityId")
    suspend fun get(userId: String, activityId: String): LoyaltyActivityEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(feed: LoyaltyActivityEntity)

    /**
     * Removes only the row whose primary key matches the entity.
     */
    @Delete
    suspend fun delete(feed: LoyaltyActivityEntity)
}
