/*
 * Holds configuration values as nullable text under an id the caller supplies, so writing an
 * existing id needs a replace or update rather than a plain insert.
 */
package com.melvero.flavormakers.data.source.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "configuration")
data class ConfigurationEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "latest_version") val latestVersion: String?,
    @ColumnInfo(name = "major_version") val majorVersion: String?,
    val message: String?,
    @ColumnInfo(name = "feed_configuration_list") val feedConfigurationList: String?,
    val contests: String?
)
