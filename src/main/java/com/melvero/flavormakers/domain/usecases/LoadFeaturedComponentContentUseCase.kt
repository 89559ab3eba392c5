/*
 * Assembles the content of one featured component of a locally stored feed. It keeps the CMS
 * featureds valid for the component, pairs each with its asset from the feed (video URLs
 * refreshed) and resolves each action against the feed's recipes, articles, products or videos. It
 * then merges in featureds built from contests, ordered by featured weight. If no CMS featureds
 * remain, only the contest featureds are returned, with empty strings and index 0.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.domain.enums.ActionType
import com.melvero.flavormakers.domain.enums.AssetType
import com.melvero.flavormakers.domain.model.Asset
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.Featured
import com.melvero.flavormakers.domain.model.FeaturedComponentContent
import com.melvero.flavormakers.domain.model.FeedContent
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.IFeedRepository
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.extensions.isNotNullNorBlank

class LoadFeaturedComponentContentUseCase(
    private val feedRepository: IFeedRepository,
    private val videoRepository: IVideoRepository,
    private val contestRepository: ContestRepository,
) {
    suspend fun execute(feedId: String, idComponent: String): FeaturedComponentContent {
        val contestFeatures = createFeatureContests()
        val feed = feedRepository.getLocalFeedAndContent(feedId)
        val feedContent = feed.content

        val featureds = feedContent.getValidFeaturedsForComponent(idComponent)
        val assets = featureds.map { featured ->
            feedContent.assets.first { it.id == featured.assetId }.let {
                if (it.type == AssetType.VIDEO) {
                    // Each video asset is refreshed in turn, so one refresh call is made per video
                    // featured.
                    val refreshUrl = videoRepository.refreshVideoUrl(it.source, it.id)
                    it.copy(source = refreshUrl)
                } else {
                    it
                }
            }
        }
        if (featureds.isNotEmpty()) {
            // assets was mapped from featureds in the same order, so index pairs each featured
            // with its own asset.
            val filledFeatures = featureds.mapIndexed { index, featured ->
                val asset = assets[index]
                featured.copy(asset = asset, action = featured.actionWithContent(feedContent))
            }
            val mergedFeatures = sortFeatures(contestFeatures, filledFeatures)
            // indexOf yields -1 when the component is not found in feed.components.
            val indexHero = feed.components.indexOf(feed.getComponent(idComponent))
            val cmsLastUpdate = feed.title ?: ""
            return FeaturedComponentContent(
                mergedFeatures,
                cmsLastUpdate,
                indexHero,
                feed.analyticsLastUpdated ?: "",
            )
        } else {
            val mergedFeatures = sortFeatures(contestFeatures, featureds)
            return FeaturedComponentContent(mergedFeatures, "", 0, "")
        }
    }

    /**
     * Contests are inserted in ascending weight order into a copy of the CMS list, each at its
     * weight clamped to 0..cmsFeatures.size. For example, CMS [A, B] with contest X weight 1 and Y
     * weight 5 gives [A, X, B], then Y at min(5, 2) = 2 gives [A, X, Y, B]. The clamp uses the
     * original CMS size, not the growing list. With no CMS featureds, contests are simply appended
     * in weight order.
     */
    private fun sortFeatures(contestFeatures: List<Featured>, cmsFeatures: List<Featured>): List<Featured> {
        val sortedFeaturedList: MutableList<Featured> = cmsFeatures.toMutableList()
        contestFeatures
            .sortedBy { it.contest?.featuredWeight }
            .forEach {
                val sortNumber = it.contest?.featuredWeight ?: 0
                val sort = if (sortNumber >= 0) sortNumber else 0
                if (cmsFeatures.isNotEmpty()) {
                    sortedFeaturedList.add(sort.coerceAtMost(cmsFeatures.size), it)
                } else {
                    sortedFeaturedList.add(it)
                }
            }
        return sortedFeaturedList
    }

    /**
     * A contest is kept only with a non-null id, a non-null title and hidden exactly false, so a
     * null hidden excludes it. The state data is resolved separately in the filter and in the map.
     */
    private fun createFeatureContests(): List<Featured> {
        val contests = contestRepository.contests
        return contests.filter {
            val contestData = it.resolveCurrentContestStateData()
            return@filter it.id != null && contestData.title != null && contestData.hidden == false
        }.map {
            val contestData = it.resolveCurrentContestStateData()
            val hasAction = contestData.featuredCTA.isNotNullNorBlank()
            Featured(
                id = it.id!!,
                title = contestData.featuredTitle,
                smallDescription = contestData.featuredDescription,
                tag = null,
                asset = createAssetOrNull(it),
                assetId = null,
                action = if (hasAction) {
                    // A call-to-action is built only when featuredCTA is neither null nor blank.
                    // Its id is left empty.
                    Featured.Action(
                        id = "",
                        type = ActionType.COMPETITION,
                        title = contestData.featuredCTA,
                    )
                } else {
                    null
                },
                contest = it,
            )
        }
    }

    /**
     * The contest's featured background image becomes an IMAGE asset with an empty id; without one
     * the featured has no asset.
     */
    private fun createAssetOrNull(contest: Contest): Asset? {
        val asset = contest.resolveCurrentContestStateData().featuredBackgroundImage
        return if (asset != null) {
            Asset(
                id = "",
                type = AssetType.IMAGE,
                source = asset,
            )
        } else {
            null
        }
    }

    /**
     * For RECIPE, ARTICLE, PRODUCT and VIDEO, the content is the feed item whose id equals the
     * action id, wrapped as null when none matches. Other types keep their action as is, and a
     * featured without an action yields null.
     */
    private fun Featured.actionWithContent(feedContent: FeedContent): Featured.Action? =
        action?.let { action ->
            val actionTitle = action.title
            when (action.type) {
                ActionType.RECIPE -> action.copy(
                    title = actionTitle,
                    actionContent = Featured.Action.Content(feedContent.recipes.firstOrNull { it.id == action.id }),
                )
                ActionType.ARTICLE -> action.copy(
                    title = actionTitle,
                    actionContent = Featured.Action.Content(feedContent.articles.firstOrNull { it.id == action.id }),
                )
                ActionType.PRODUCT -> action.copy(
                    title = actionTitle,
                    actionContent = Featured.Action.Content(feedContent.products.firstOrNull { it.id == action.id }),
                )
                ActionType.VIDEO -> action.copy(
                    title = actionTitle,
                    actionContent = Featured.Action.Content(feedContent.videos.firstOrNull { it.id == action.id }),
                )
                else -> action.copy(
                    title = actionTitle,
                )
            }
        }
}
