/*
 * Describes one search filter option. Only isSelected is a var, so selection can change in place
 * while every other field stays fixed.
 */
package com.melvero.flavormakers.domain.model

import androidx.annotation.DrawableRes

/**
 * iconResId defaults to 0, and all three flags default to false.
 */
data class SearchFilter(
    val type: SearchFilterType,
    val friendlyNameRes: Int,
    val categoryRes: Int,
    val codeName: String,
    val tagId: String,
    @DrawableRes val iconResId: Int = 0,
    var isSelected: Boolean = false,
    val isImportant: Boolean = false,
    val isSingleSelection: Boolean = false
)
