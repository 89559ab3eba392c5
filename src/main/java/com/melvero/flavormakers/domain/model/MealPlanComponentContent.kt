/*
 * Groups an optional feed title, a section number, an update timestamp string, body text and
 * button label.
 */
package com.melvero.flavormakers.domain.model

data class MealPlanComponentContent(
    val feedTitle: String?,
    val section: Int,
    val lastUpdated: String,
    val text: String,
    val buttonText: String
)
