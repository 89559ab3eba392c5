package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Open so LocalCollectionMember can add the member's role in a collection.
 */
@Parcelize
@JsonClass(generateAdapter = true)
open class CollectionMember(
    open val firstName: String?,
    open val lastName: String?,
    open val email: String?
) : Parcelable
