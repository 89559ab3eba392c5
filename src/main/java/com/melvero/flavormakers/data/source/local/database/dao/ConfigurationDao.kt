package com.melvero.flavormakers.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melvero.flavormakers.data.source.local.database.entity.ConfigurationEntity

/**
 * Data Access Object interface for configuration entities in the Room database.
 * Provides methods to perform CRUD operations on the 'configuration' table.
 */
@Dao
interface ConfigurationDao {

    /**
     * Inserts a new configuration into the table.
     * @param entity The [ConfigurationEntity] to insert.
     */
    @Insert
    suspend fun insert(entity: ConfigurationEntity)

    /**
     * Selects the first configuration from the table.
     * @return The first [ConfigurationEntity] or null if the table is empty.
     */
    @Query("SELECT * FROM configuration LIMIT 1")
    suspend fun selectFirst(): ConfigurationEntity?
}
