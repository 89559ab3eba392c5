/*
 * Describes a featured item with an optional action. Only id is required, so every display field
 * may be missing.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class FeaturedResponse(
    val id: String,
    val title: String?,
    val smallDescription: String?,
    val asset: String?,
    val tag: String?,
    val action: ActionResponse?
) {
    /**
     * In an action, id and type are required and title is optional.
     */
    data class ActionResponse(
        val id: String,
        val type: String,
        val title: String?
    )
}
