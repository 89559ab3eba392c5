/*
 * Declares local reads and writes of feeds, addressed by their remote id.
 */
package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.model.FeedContent
import java.util.Calendar

/**
 * A data source for managing feed data locally.
 */
interface FeedLocalDataSource {
    /**
     * lastUpdated defaults to null, which the Room implementation treats as a lookup by remote id
     * alone.
     */
    suspend fun get(remoteId: String, lastUpdated: Calendar? = null): Feed?
    suspend fun save(feed: Feed)
    suspend fun updateContent(remoteId: String, content: FeedContent)
}
