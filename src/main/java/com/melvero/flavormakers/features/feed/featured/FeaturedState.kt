/*
 * Models the featured screen as either loading or loaded content, with shortcuts that cast to
 * content or test for loading.
 */
package com.melvero.flavormakers.features.feed.featured

import com.melvero.flavormakers.domain.model.Feed

sealed class FeaturedState {

    object Loading : FeaturedState()

    data class Content(val feedId: String, val title: String?, val components: List<Feed.Component>) :
        FeaturedState()

    val content: Content?
        get() = this as? Content
    val isLoading: Boolean get() = this is Loading
}
