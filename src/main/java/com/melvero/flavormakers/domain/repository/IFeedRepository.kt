/*
 * Contract for loading a feed by id, either for a given calendar or from the local store only.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.Feed
import java.util.Calendar

interface IFeedRepository {
    /**
     * When omitted, the calendar defaults to the current time, evaluated anew at each call, and
     * callers may also pass null explicitly.
     */
    suspend fun getFeed(feedId: String, calendar: Calendar? = Calendar.getInstance()): Feed
    suspend fun getLocalFeedAndContent(feedId: String): Feed
}
