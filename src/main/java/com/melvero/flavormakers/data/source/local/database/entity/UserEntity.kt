/*
 * Holds one user, keyed by a caller-supplied string id; shopping lists, product links and recipe
 * links reference it and are deleted with it.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: String,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?,
    val email: String,
    @ColumnInfo(name = "logged_in") var loggedIn: Boolean,
    @ColumnInfo(name = "social_account") var socialAccount: Boolean
)
