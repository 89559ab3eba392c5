package com.melvero.flavormakers.data.source.local.database.entity

/**
 * id is a String key; lastUpdated and content are never null.
 */
data class FeedEntity(
    val id: String,
    val lastUpdated: Long,
    val content: String,
)
