/*
 * Stores feeds in Room through FeedDao. The injected Mapper converts each entity to and from the
 * Feed domain model on every read and write.
 */
package com.melvero.flavormakers.data.source.local

import com.melvero.flavormakers.data.source.local.database.dao.FeedDao
import com.melvero.flavormakers.data.source.local.database.entity.FeedEntity
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.model.FeedContent
import com.melvero.flavormakers.domain.model.mapper.Mapper
import java.util.Calendar

/**
 * Implementation of [FeedLocalDataSource] using Room database.
 *
 * @param feedDao The Data Access Object for feeds.
 * @param feedMapper Mapper to convert between [FeedEntity] and [Feed].
 */
class FeedRoomDataSource(
    private val feedDao: FeedDao,
    private val feedMapper: Mapper<FeedEntity, Feed>
) : FeedLocalDataSource {

    override suspend fun get(remoteId: String, lastUpdated: Calendar?): Feed? {
        // With a lastUpdated value, the query also filters on its epoch milliseconds; without one,
        // only the remote id is matched.
        val feedEntity = if (lastUpdated != null) {
            feedDao.selectByRemoteIdAndLastUpdated(remoteId, lastUpdated.timeInMillis)
        } else {
            feedDao.selectByRemoteId(remoteId)
        }
        // Returns null when the DAO finds no row.
        return feedEntity?.let(feedMapper::toDomain)
    }

    override suspend fun save(feed: Feed) {
        feedDao.insert(feedMapper.fromDomain(feed))
    }

    override suspend fun updateContent(remoteId: String, content: FeedContent) {
        // Reads the stored feed, replaces only its content through copy, and writes it back with
        // update; when no feed has this remote id, nothing is written.
        feedDao.selectByRemoteId(remoteId)?.let(feedMapper::toDomain)?.let { feed ->
            feedDao.update(feedMapper.fromDomain(feed.copy(content = content)))
        }
    }
}
