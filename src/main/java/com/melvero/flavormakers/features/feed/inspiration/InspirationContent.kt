/*
 * Holds one feed's id, an optional title and the components to render.
 */
package com.melvero.flavormakers.features.feed.inspiration

import com.melvero.flavormakers.domain.model.Feed

data class InspirationContent(
        val feedId: String,
        val title: String?,
        val components: List<Feed.Component>
)
