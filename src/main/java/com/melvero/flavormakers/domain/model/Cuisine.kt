package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * It is parcelable so it can travel in Android bundles.
 */
@Parcelize
data class Cuisine(
    val id: String,
    val name: String
) : Parcelable
