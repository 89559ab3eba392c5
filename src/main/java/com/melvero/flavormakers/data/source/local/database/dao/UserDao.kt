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
 * Provides methods to perform CRUD operations on the 'users' table.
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
     * Other users' isLoggedIn flags are left as they are, so the previous user must be logged out
     * separately.
     */
    @Query("UPDATE users SET isLoggedIn = 1 where userId = :id")
    suspend fun login(id: String)

    @Query("SELECT userId FROM users WHERE isLoggedIn = 1")
    suspend fun selectLoggedInUserId(): String

    @Query("UPDATE users SET isLoggedIn = 0 where userId = :id")
    suspend fun logout(id: String)

    @Query("DELETE FROM users WHERE userId = :id")
    suspend fun deleteBy(id: String)

    /**
     * If several rows are flagged as logged in, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM users WHERE isLoggedIn = 1 LIMIT 1")
    suspend fun selectLoggedUser(): UserEntity?

    @Query("SELECT * FROM users WHERE isLoggedIn = 1 LIMIT 1")
    fun observeLoggedUser(): LiveData<UserEntity?>
}
