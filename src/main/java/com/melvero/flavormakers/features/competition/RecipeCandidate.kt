/*
 * A parcelable entry for one contest recipe, holding the author details, the vote count text, the
 * raw vote share and whether the user voted.
 */
package com.melvero.flavormakers.features.competition

import android.os.Parcelable

import com.melvero.flavormakers.domain.model.Recipe

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import kotlin.math.roundToInt

@Parcelize
data class RecipeCandidate(
    val recipe: Recipe,
    val authorImage: String,
    val authorName: String,
    val count: String,
    val rawPercentage: Double,
    val userVoted: Boolean
) : Parcelable {

    /**
     * roundToInt rounds halves up, so 42.5 becomes "43" and 42.4 becomes "42". A NaN value throws
     * here. The value is not parcelled and is derived again when the object is rebuilt.
     */
    @IgnoredOnParcel
    val percentage = rawPercentage.roundToInt().toString()
}
