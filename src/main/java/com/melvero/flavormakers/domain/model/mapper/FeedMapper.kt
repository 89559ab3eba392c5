/*
 * Stores a whole feed as one JSON column, copying its id and last update time into separate
 * columns beside it.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.FeedEntity
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.tools.CalendarJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Calendar

object FeedMapper : Mapper<FeedEntity, Feed> {

    val feedAdapter: JsonAdapter<Feed>
        get() = Moshi.Builder()
            .add(Calendar::class.java, CalendarJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build().adapter(Feed::class.java)

    /**
     * lastUpdated is written as epoch milliseconds from the Calendar, and the same value is also
     * part of the JSON content.
     */
    override fun fromDomain(domain: Feed): FeedEntity =
        FeedEntity(id = domain.id, lastUpdated = domain.lastUpdated.timeInMillis, content = feedAdapter.toJson(domain))

    /**
     * Only the JSON is read back, so the id and lastUpdated columns are ignored. JSON that parses
     * to null throws IllegalStateException.
     */
    override fun toDomain(entity: FeedEntity): Feed =
        feedAdapter.fromJson(entity.content) ?: throw IllegalStateException("Invalid feed content saved to database")

}
