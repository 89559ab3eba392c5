package com.melvero.flavormakers.domain.model

/**
 * Each quick search maps to the recipes it shows, in the order of its content ids.
 */
data class QuickSearchComponentContent(
    val quickSearches: Map<QuickSearch, List<Recipe>>,
    val feedTitle: String?,
    val section: Int,
    val lastUpdated: String
)
