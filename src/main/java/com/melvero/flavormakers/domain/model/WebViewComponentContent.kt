/*
 * Holds text, button label, link and optional image for a web-view feed block.
 */
package com.melvero.flavormakers.domain.model

data class WebViewComponentContent constructor(
    val title: String,
    val description: String,
    val buttonText: String,
    val url: String,
    val imageUrl: String?,
) {
    /**
     * Checks only for empty or whitespace text, since description is never null here.
     */
    val isDescriptionNullOrBlank: Boolean
        get() = description.isBlank()
}
