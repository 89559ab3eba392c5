package com.melvero.flavormakers.domain.model

/**
 * content holds the ids of the recipes this quick search shows.
 */
data class QuickSearch(
    val id: String,
    val name: String,
    val tag: String,
    val content: List<String>
)
