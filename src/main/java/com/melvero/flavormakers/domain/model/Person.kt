package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A contest participant: name, avatar image and the ids of the recipes entered.
 */
@Parcelize
data class Person(
    val title: String?,
    val image: String?,
    val recipes: List<String>
) : Parcelable
