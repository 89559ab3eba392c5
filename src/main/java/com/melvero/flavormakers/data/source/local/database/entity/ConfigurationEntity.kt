package com.melvero.flavormakers.data.source.local.database.entity

/**
 * Every field except id is nullable; list-like fields are stored as plain strings.
 */
data class ConfigurationEntity(
    val id: Long,
    val latestVersion: String?,
    val majorVersion: String?,
    val message: String?,
    val feedConfigurationList: String?,
    val contests: String?
)
