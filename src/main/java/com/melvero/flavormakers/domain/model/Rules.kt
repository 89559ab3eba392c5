/*
 * Holds a title and description as a Parcelable value for Android bundles.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rules(
    val title: String,
    val description: String
) : Parcelable
