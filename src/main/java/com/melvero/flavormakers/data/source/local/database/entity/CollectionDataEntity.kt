package com.melvero.flavormakers.data.source.local.database.entity

import com.melvero.flavormakers.domain.model.CollectionMember

/**
 * Only id and userId are required; every other field may be null.
 */
data class CollectionDataEntity(
    val id: Long,
    val name: String?,
    val userId: String,
    val isCreator: Boolean?,
    val creator: CollectionMember?,
    val collaborators: List<CollectionMember>?,
    val remoteId: String?
)
