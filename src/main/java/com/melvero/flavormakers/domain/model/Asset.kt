/*
 * Parcelable record pairing an asset id and source with its AssetType; Parcelize generates the
 * parceling.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import com.melvero.flavormakers.domain.enums.AssetType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Asset(
    val id: String,
    val type: AssetType,
    val source: String,
) : Parcelable
