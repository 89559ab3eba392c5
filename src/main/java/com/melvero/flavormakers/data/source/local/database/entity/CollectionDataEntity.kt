/*
 * Stores a user's recipe collections in Room. Each row points at a user row through user_id, so
 * deleting that user also deletes the user's collections.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melvero.flavormakers.domain.model.CollectionMember

@Entity(
    tableName = "collection",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["_id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("remote_id", unique = true), Index("user_id")]
)
data class CollectionDataEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long,
    val name: String?,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "is_creator") val isCreator: Boolean?,
    val creator: CollectionMember?,
    val collaborators: List<CollectionMember>?,
    @ColumnInfo(name = "remote_id") val remoteId: String?
)
