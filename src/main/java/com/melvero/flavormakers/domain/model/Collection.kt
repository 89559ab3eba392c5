/*
 * Parcelable recipe collection with a creator and collaborators; only name is mutable, and every
 * field except id may be null.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Collection(
    val id: Long,
    var name: String?,
    val imageUrl: String?,
    val recipes: List<Recipe>?,
    val isCreator: Boolean?,
    val creator: CollectionMember?,
    val collaborators: List<CollectionMember>?,
    val remoteId: String?,
) : Parcelable
