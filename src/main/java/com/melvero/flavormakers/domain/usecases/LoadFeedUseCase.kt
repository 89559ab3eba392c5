package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.common.extensions.isBeforeOneHour
import com.melvero.flavormakers.data.source.remote.mccormick.error.EmptyFeedIdException
import com.melvero.flavormakers.domain.enums.FeedComponentType
import com.melvero.flavormakers.domain.model.Configuration
import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.IConfigurationRepository
import com.melvero.flavormakers.domain.repository.IFeedRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import java.util.Calendar

class LoadFeedUseCase(
    private val configurationRepository: IConfigurationRepository,
    private val feedRepository: IFeedRepository,
    private val preferencesRepository: IPreferenceRepository,
    private val contestRepository: ContestRepository,
    private val analyticsLogger: AnalyticsLogger
) {

    /**
     * Suspend execution of the feed data request.
     *
     * @param force Load from backend. false is default.
     */
    suspend fun execute(force: Boolean = false): Feed {
        return validateFeed(getFeed(force))
    }

    /**
     * Skips the main feed id lookup and the one-hour refresh check, and fetches by the given id
     * directly.
     */
    suspend fun execute(feedId: String): Feed {
        val feed = feedRepository.getFeed(feedId)
        return validateFeed(feed)
    }

    /**
     * Can the feed display content?
     * We should filter out:
     * 1) Feed component that don't have required content but need. e.g. Recipe component without recipe content.
     * 2) Already invalid content items from the component. e.g. All recipes has been deleted of the component.
     * 3) If no componentContents. Remove the component
     * 4) If title or bodyText is empty. Remove the component
     */
    fun validateFeed(feed: Feed): Feed {
        val componentsType = listOf(
            FeedComponentType.RECIPE,
            FeedComponentType.ARTICLE,
            FeedComponentType.ASSET_CARD,
            FeedComponentType.VIDEO,
            FeedComponentType.PRODUCT,
            FeedComponentType.QUICK_SEARCH,
            FeedComponentType.FEATURED,
            FeedComponentType.WEBPAGE_CTA
        )

        val content = feed.content

        // Filter out invalid components
        val invalidComponents = feed.components
            .filter { it.type in componentsType } // filter components only interested to validate
            .filter {
                val componentContents = content.resourceMap[it.id]

                when {
                    // A component with no resourceMap entry is invalid whatever its type,
                    // including WEBPAGE_CTA.
                    componentContents == null -> true
                    it.type == FeedComponentType.RECIPE ->
                        content.getValidRecipesForComponent(it.id).isEmpty()
                    it.type == FeedComponentType.ARTICLE ->
                        content.getValidArticlesForComponent(it.id).isEmpty()
                    it.type == FeedComponentType.VIDEO ->
                        content.getValidVideosForComponent(it.id).isEmpty()
                    it.type == FeedComponentType.PRODUCT ->
                        content.getValidProductsForComponent(it.id).isEmpty()
                    it.type == FeedComponentType.QUICK_SEARCH ->
                        content.getValidQuickSearchesForComponent(it.id).isEmpty()
                    // An asset card is kept if at least one asset id appears in the component's
                    // resource list.
                    it.type == FeedComponentType.ASSET_CARD -> {
                        // Check if component has an asset card available for render
                        content.assets.none { asset ->
                            componentContents.contains(asset.id)
                        }
                    }
                    it.type == FeedComponentType.FEATURED ->
                        content.getValidFeaturedsForComponent(it.id).isEmpty()
                    // WEBPAGE_CTA is judged by the component's own content, not by its resource
                    // list.
                    it.type == FeedComponentType.WEBPAGE_CTA ->
                        content.isWebPageComponentInvalid(it.content)
                    else -> false
                }
            }

        // Filter out components with empty header or body text
        val emptyTextContentComponents = feed.components.filter {
            (it.type == FeedComponentType.HEADER_TEXT ||
                it.type == FeedComponentType.BODY_TEXT) && it.content?.text.isNullOrEmpty()
        }

        // Iterable minus removes every element equal to one in the removed lists, so duplicate
        // equal components are all dropped together.
        val components = feed.components - invalidComponents - emptyTextContentComponents
        // The CONTEST component goes first in the list
        val contests = contestRepository.contests

        // Add a contest component when there are contests and no featured component
        return feed.copy(
            components = if (contests.isNotEmpty() && components.none { it.type == FeedComponentType.FEATURED }) {
                // The contest placeholder has an empty id and null content. It is added after
                // filtering, so validation never removes it. It is added only when no FEATURED
                // component survived filtering.
                listOf(Feed.Component("", FeedComponentType.CONTEST, null)) + components
            } else {
                components
            }
        )
    }

    /**
     * Throws EmptyFeedIdException when no main feed id is stored. The throw happens before the
     * try, so callers see it.
     */
    suspend fun getFeed(force: Boolean): Feed {
        //get the main feed id from preferences
        val mainFeedId = preferencesRepository.mainFeedId
            ?: throw EmptyFeedIdException()

        // Load the LocalTimeStamp to check if a refresh is needed in normal conditions
        val feedLastTimeStampCalendar = Calendar.getInstance()
        // The stored reload time decides freshness. A remote load is attempted only when forced or
        // after isBeforeOneHour holds.
        feedLastTimeStampCalendar.timeInMillis = preferencesRepository.lastTimeInspirationContentReloaded

        // If is a mandatory refresh, or if over an hour has passed from the last refresh... load remotely.
        // Otherwise use the local feed.
        return if (force || feedLastTimeStampCalendar.isBeforeOneHour) {
            // This inner return exits getFeed directly. Any exception on the remote path,
            // including from getConfiguration, falls back to the local feed and discards the
            // exception.
            return try {
                val configuration: Configuration = configurationRepository.getConfiguration()
                // Find the latest updated date of the feed
                val lastUpdated = configuration.feedConfigurationList
                    ?.firstOrNull { bundle -> bundle.id == mainFeedId }
                    ?.lastUpdated

                // if somehow lastUpdated is null, then load from local db
                lastUpdated?.let { date ->
                    // Load remote feed
                    feedRepository.getFeed(mainFeedId, date)
                }?.also {
                    // If success the result wasn't null so log the reload and return the feed
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.RELOAD_INSPIRATION_FROM_BACKGROUND
                    )
                } ?: feedRepository.getLocalFeedAndContent(mainFeedId)
            } catch (ex: Exception) {
                // On any error load the local feed and content from DB
                feedRepository.getLocalFeedAndContent(mainFeedId)
            }
        } else feedRepository.getLocalFeedAndContent(mainFeedId)
    }
}
