package com.melvero.flavormakers.data.source.local.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvero.flavormakers.data.source.local.database.entity.UserEntity

/**
 * Data Access Object interface for user entities in the Room database.
 * Provides methods to perform CRUD operations on the 'user' table.
 */
@Dao
interface UserDao {

    /**
     * A user with the same key is deleted and re-inserted with the new values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserEntity)

    /**
     * Matches by primary key; nothing is inserted when the user is absent.
     */
    @Update
    suspend fun update(user: UserEntity)

    /**
     * Other users' logged_in flags are left as they are, so the previous user must be logged out
     * separately.
     */
    @Query("UPDATE user SET logged_in = 1 where _id = :id")
    suspend fun login(id: String)

    @Query("SELECT _id FROM user WHERE logged_in = 1")
    suspend fun selectLoggedInUserId(): String?

    @Query("UPDATE user SET logged_in = 0 where _id = :id")
    suspend fun logout(id: String)

    @Query("DELETE FROM user WHERE _id = :id")
    suspend fun deleteBy(id: String)

    /**
     * If several rows are flagged as logged in, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM user WHERE logged_in = 1 LIMIT 1")
    suspend fun selectLoggedUser(): UserEntity?

    @Query("SELECT * FROM user WHERE logged_in = 1 LIMIT 1")
    fun observeLoggedUser(): LiveData<UserEntity?>
}
