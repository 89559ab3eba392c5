package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.CollectionDataEntity

/**
 * Data Access Object interface for collection entities in the Room database.
 * Provides methods to perform CRUD operations on the 'collection' table.
 */
@Dao
interface CollectionDao {

    /**
     * Inserts a new collection into the table.
     * @param entity The [CollectionDataEntity] to insert.
     * @return The ID of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(collection: CollectionDataEntity): Long

    /**
     * Updates the name of a collection by its ID.
     * @param id The ID of the collection to update.
     * @param name The new name for the collection.
     */
    @Query("UPDATE collection SET name = :name WHERE _id = :id")
    suspend fun updateNameBy(id: Long, name: String)

    /**
     * Updates the remote ID of a collection by its ID.
     * @param id The ID of the collection to update.
     * @param remoteId The new remote ID for the collection.
     */
    @Query("UPDATE collection SET remote_id = :remoteId WHERE _id = :id")
    suspend fun updateRemoteIdFor(id: Long, remoteId: String)

    /**
     * Deletes a collection from the table.
     * @param id The ID of the collection to delete.
     */
    @Query("DELETE FROM collection WHERE _id = :id")
    suspend fun delete(id: Long)

    /**
     * Deletes all collections that have a remote ID.
     */
    @Query("DELETE FROM collection WHERE remote_id IS NOT NULL")
    suspend fun deleteAllSynced()

    /**
     * Re-points every collection owned by oldId to newId; rows of other users are untouched, and no
     * match is a no-op.
     */
    @Query(
        """UPDATE collection SET user_id = :newId
        WHERE user_id = :oldId
        """
    )
    /**
     * Both IDs are compared as exact strings, so oldId must match the stored value byte for byte.
     */
    suspend fun migrateFrom(oldId: String, newId: String)

    /**
     * Selects a collection from the table by its ID.
     * @param id The ID of the collection to select.
     * @return The selected [CollectionDataEntity] or null if not found.
     */
    @Query("SELECT * FROM collection WHERE _id = :id")
    suspend fun selectBy(id: Long): CollectionDataEntity?

    /**
     * Selects a collection from the table by its remote ID.
     * @param remoteId The remote ID of the collection to select.
     * @return The selected [CollectionDataEntity] or null if not found.
     */
    @Query("SELECT * FROM collection WHERE remote_id = :remoteId")
    suspend fun findBy(remoteId: String): CollectionDataEntity?

    /**
     * Counts the collections of the given user.
     * @param userId The owner of the collections.
     * @return The number of matching collections.
     */
    @Query("SELECT COUNT(*) FROM collection WHERE user_id = :userId")
    suspend fun count(userId: String): Int

    /**
     * Selects all collections from the table.
     * @return A list of all [CollectionDataEntity] instances.
     */
    @Query("SELECT * FROM collection")
    suspend fun selectAll(): List<CollectionDataEntity>

    /**
     * Returns null both when no collection has this ID and when its remote_id column is null.
     */
    @Query("SELECT remote_id FROM collection WHERE _id = :id")
    suspend fun getSyncStatusBy(id: Long): String?

    @Query("SELECT remote_id FROM collection WHERE _id = :id")
    fun observeSyncStatusBy(id: Long): LiveData<String?>
}
