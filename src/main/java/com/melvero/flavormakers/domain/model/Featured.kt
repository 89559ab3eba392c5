/*
 * Holds one featured feed item and turns its nullable fields into display flags, so callers test
 * hasDescription, hasTag, hasAction, isVideo or isContest instead of checking nulls themselves.
 */
package com.melvero.flavormakers.domain.model

import com.melvero.flavormakers.domain.enums.ActionType
import com.melvero.flavormakers.domain.enums.AssetType

data class Featured constructor(
    val id: String,
    val title: String?,
    val smallDescription: String?,
    val assetId: String?,
    val asset: Asset? = null,
    val tag: String?,
    val action: Action?,
    val contest: Contest? = null
) {
    /**
     * Source of the asset, or null when there is no asset or it is a video.
     */
    val imageAsset: String?
        get() {
            return asset?.takeIf { !isVideo }?.source
        }

    /**
     * A description of only whitespace, such as "  ", counts as absent, just like null.
     */
    val hasDescription: Boolean
        get() = smallDescription.isNullOrBlank().not()

    val hasTag: Boolean
        get() = tag.isNullOrBlank().not()

    val hasAction: Boolean
        get() = action != null

    val isVideo: Boolean
        get() = asset?.type == AssetType.VIDEO

    val isContest: Boolean
        get() = contest != null

    data class Action(
            val id: String,
            val type: ActionType,
            val title: String? = null,
            val actionContent: Content<*>? = null
    ) {
        /**
         * Wraps an action payload of any type; since Action holds it as Content<*>, the content
         * comes back untyped and must be cast.
         */
        data class Content<T>(val content: T)
    }
}
