/*
 * Keeps each feed's content as one string per feed id, alongside a last_updated Long.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "feed")
data class FeedEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "last_updated") val lastUpdated: Long,
    val content: String,
)
