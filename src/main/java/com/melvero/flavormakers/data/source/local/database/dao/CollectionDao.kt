package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.CollectionDataEntity

/**
 * Data Access Object interface for collection entities in the Room database.
 * Provides methods to perform CRUD operations on the 'collections' table.
 */
@Dao
interface CollectionDao {

    /**
     * Inserts a new collection into the table.
     * @param entity The [CollectionDataEntity] to insert.
     * @return The ID of the inserted row.
     */
    @Insert
    suspend fun insert(entity: CollectionDataEntity): Long

    /**
     * Updates the name of a collection by its ID.
     * @param id The ID of the collection to update.
     * @param name The new name for the collection.
     */
    @Query("UPDATE collections SET name = :name WHERE id = :id")
    suspend fun updateNameBy(id: Long, name: String)

    /**
     * Updates the remote ID of a collection by its ID.
     * @param id The ID of the collection to update.
     * @param remoteId The new remote ID for the collection.
     */
    @Query("UPDATE collections SET remoteId = :remoteId WHERE id = :id")
    suspend fun updateRemoteIdFor(id: Long, remoteId: String)

    /**
     * Deletes a collection from the table.
     * @param id The ID of the collection to delete.
     */
    @Query("DELETE FROM collections WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * Deletes all collections that have a remote ID.
     */
    @Query("DELETE FROM collections WHERE remoteId IS NOT NULL")
    suspend fun deleteAllSynced()

    /**
     * Re-points every collection holding oldId to newId; rows with other remote IDs are untouched,
     * and no match is a no-op.
     */
    @Query(
        """UPDATE collections SET remoteId = :newId
        WHERE remoteId = :oldId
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
    @Query("SELECT * FROM collections WHERE id = :id")
    suspend fun selectBy(id: Long): CollectionDataEntity?

    /**
     * Selects a collection from the table by its name.
     * @param name The name of the collection to select.
     * @return The selected [CollectionDataEntity] or null if not found.
     */
    @Query("SELECT * FROM collections WHERE name = :name")
    suspend fun findBy(name: String): CollectionDataEntity?

    /**
     * Counts the collections whose name starts with the given prefix.
     * @param name The name prefix to match.
     * @return The number of matching collections.
     */
    @Query("SELECT COUNT(*) FROM collections WHERE name LIKE :name || '%'")
    suspend fun count(name: String): Int

    /**
     * Selects all collections from the table.
     * @return A list of all [CollectionDataEntity] instances.
     */
    @Query("SELECT * FROM collections")
    suspend fun selectAll(): List<CollectionDataEntity>

    /**
     * Returns null both when no collection has this ID and when its syncStatus column is null.
     */
    @Query("SELECT syncStatus FROM collections WHERE id = :id")
    suspend fun getSyncStatusBy(id: Long): String?

    @Query("SELECT syncStatus FROM collections WHERE id = :id")
    fun observeSyncStatusBy(id: Long): LiveData<String?>
}
