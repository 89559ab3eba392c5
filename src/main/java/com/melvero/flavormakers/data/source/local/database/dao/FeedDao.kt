package com.melvero.flavormakers.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvero.flavormakers.data.source.local.database.entity.FeedEntity

/**
 * Data Access Object interface for feed entities in the Room database.
 * Provides methods to perform CRUD operations on the 'feed' table.
 */
@Dao
interface FeedDao {

    /**
     * Returns null when no row has this remote ID; the next query also returns null when
     * last_updated differs.
     */
    @Query("SELECT * FROM feed WHERE id = :remoteId")
    suspend fun selectByRemoteId(remoteId: String): FeedEntity?

    @Query("SELECT * FROM feed WHERE id = :remoteId AND last_updated = :lastUpdated")
    suspend fun selectByRemoteIdAndLastUpdated(remoteId: String, lastUpdated: Long): FeedEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(feed: FeedEntity)

    /**
     * Matches by primary key and inserts nothing when no such row exists.
     */
    @Update
    suspend fun update(feed: FeedEntity)
}
