/*
 * Holds one quick search entry with its tag, content and view-more title.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class QuickSearchResponse(
    val id: String,
    val name: String,
    val tag: String,
    val content: List<String>,
    val viewMoreTitle: String
)
