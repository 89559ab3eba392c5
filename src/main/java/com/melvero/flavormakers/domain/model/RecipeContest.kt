/*
 * Describes a recipe contest as a Parcelable value that can be passed in Android bundles, with
 * Moshi annotations for reading it from JSON.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import com.melvero.flavormakers.data.source.remote.mccormick.response.BrandResponse
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeContest(
    val id: String?,
    val title: String?,
    val description: String?,
    val category: RecipeCategory,
    @Json(name = "desktopimage") val desktopImage: String?,
    @Json(name = "mobileimage") val mobileImage: String?,
    @Json(name = "customurl") val customUrl: String,
    val subCategory: String?,
    val whiskId: String,
    val brands: List<BrandResponse>
) : Parcelable
