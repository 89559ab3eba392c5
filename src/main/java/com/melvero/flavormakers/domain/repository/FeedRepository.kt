/*
 * Loads feeds by id through a memory cache, a local store and a remote source, and merges freshly
 * fetched content into each feed. getFeed and getFeedContent both fall back to stored data when
 * the remote side throws. Both public methods leave their result in the cache.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.local.FeedLocalDataSource
import com.melvero.flavormakers.data.source.local.cache.MapCache
import com.melvero.flavormakers.data.source.remote.mccormick.FeedRemoteDataSource
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.model.FeedContent
import java.util.Calendar
import kotlinx.coroutines.withContext

class FeedRepository(
    private val configurationRepository: IConfigurationRepository,
    private val contestRepository: ContestRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val preferenceRepository: IPreferenceRepository,
    private val feedRemoteDataSource: FeedRemoteDataSource,
    private val feedLocalDataSource: FeedLocalDataSource,
    feedCache: MapCache<in String, Feed>,
    private val dispatcherMap: DispatcherMap,
) : IFeedRepository {

    /**
     * Narrows the in-projected cache so that reads from it yield Feed values.
     */
    private val feedCache: MapCache<String, Feed> = feedCache as MapCache<String, Feed>

    override suspend fun getFeed(id: String, lastUpdated: Calendar?): Feed = withContext(dispatcherMap.io) {

        val token = authenticationRepository.getAccessTokenOrNull()
        // A stored copy is used only when get(id, lastUpdated) accepts it. If the remote fetch
        // fails, any stored copy is used instead, and the original exception is rethrown only if
        // none exists.
        val feed = feedLocalDataSource.get(id, lastUpdated)
            ?: try {
                val remote = feedRemoteDataSource.fetch(token, id)
                feedLocalDataSource.save(remote)
                remote
            } catch (e: Exception) {
                feedLocalDataSource.get(id) ?: throw e
            }
        // Content is always replaced through getFeedContent, so even a local hit triggers a remote
        // content request.
        val resultFeed = feed.copy(content = getFeedContent(id))
        feedCache.set(id, resultFeed)
        resultFeed
    }

    suspend fun getFeedContent(id: String): FeedContent {
        val token = authenticationRepository.getAccessTokenOrNull()
        return try {
            // Any exception from saving contests, fetching or storing content falls back to the
            // stored content.
            configurationRepository.getConfiguration().contests?.let { contests ->
                contestRepository.save(contests)
            }
            val feedContent = feedRemoteDataSource.fetchContent(token, id)
            feedLocalDataSource.updateContent(id, feedContent)
            // Recorded only after a successful remote refresh.
            preferenceRepository.lastTimeInspirationContentReloaded = System.currentTimeMillis()
            feedContent
        } catch (e: Exception) {
            (feedLocalDataSource.get(id)?.content) ?: throw e
        }
    }

    /**
     * A cache or local hit returns without refreshing content. Only a miss in both goes to
     * getFeed.
     */
    override suspend fun getLocalFeedAndContent(id: String): Feed = withContext(dispatcherMap.io) {
        feedCache.get(id)
            ?: feedLocalDataSource.get(id)
                ?.also { feedCache.set(id, it) }
            ?: getFeed(id)
    }
}
