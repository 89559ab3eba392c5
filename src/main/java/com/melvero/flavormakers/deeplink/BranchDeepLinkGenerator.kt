/*
 * Implements DeepLinkGenerator with two private builders for each content type. A
 * BranchUniversalObject carries the title, image and description. A LinkProperties carries the
 * shared channel, feature and campaign, a stage for that type, and control parameters for the
 * desktop URL, scheme URL and path. Each public method pairs its two builders and asks Branch for
 * a short URL using the held Context. Plural paths such as recipes/{id} are accepted by the
 * parsing extensions, which handle both plural and singular prefixes.
 */
package com.melvero.flavormakers.deeplink

import android.content.Context
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Video
import com.melvero.flavormakers.domain.model.fullName
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

/**
 * Generates Branch deep link URLs for recipes, videos, contests and collections.
 */
class BranchDeepLinkGenerator(private val context: Context) : DeepLinkGenerator {

    companion object {

        /**
         * Sent unchanged as the share date control parameter; it is a fixed pattern string, not a
         * formatted current time.
         */
        private const val SHARE_DATE = "YYYY-MM-DDTHH:MM:SS"

        // Feature constants
        private const val FEATURE_CONTEST = "contest share"
        /**
         * These four values go to setStage, one per content type, while setFeature receives
         * CONTENT_TYPE in every builder.
         */
        private const val FEATURE_RECIPE = "recipe share"

        private const val FEATURE_VIDEO = "video share"
        private const val FEATURE_COLLECTION = "collection share"

        // Properties
        private const val PROPERTY_DESKTOP_URL = "\$desktop_url"
        /**
         * The backslash escapes Kotlin string templates, so each key is sent with a literal
         * leading dollar sign, as in "$share_date".
         */
        private const val PROPERTY_SHARE_DATE = "\$share_date"
        private const val PROPERTY_CONTENT_DEEPLINK_URL = "\$deeplink_url"
        private const val PROPERTY_CONTENT_DEEPLINK_PATH = "\$deeplink_path"

        // Content values
        private const val CONTENT_CHANNEL_VALUE = "Android App"
        /**
         * Every builder uses CONTENT_TYPE as the feature and CONTENT_RECIPE_FEATURE as the
         * campaign, including videos, contests and collections.
         */
        private const val CONTENT_TYPE = "sharing"
        private const val CONTENT_RECIPE_FEATURE = "app content sharing"
    }

    private fun getBranchUniversalObject(recipe: Recipe): BranchUniversalObject {
        val buo = BranchUniversalObject()
        // Title and image are set only when non-null; the description is passed through as it is.
        recipe.title?.let { buo.setTitle(it) }
        recipe.imageUrl?.let { buo.setContentImageUrl(it) }
        buo.setContentDescription(recipe.description)
        return buo
    }

    private fun getLinkProperties(recipe: Recipe): LinkProperties {
        val linkProperties = LinkProperties()

        //populate link props
        linkProperties.setChannel(CONTENT_CHANNEL_VALUE)
        linkProperties.setFeature(CONTENT_TYPE)
        linkProperties.setCampaign(CONTENT_RECIPE_FEATURE)
        linkProperties.setStage(FEATURE_RECIPE)

        // recipe.url is the desktop fallback. The scheme URL and path both embed the id, so id 42
        // yields a recipes/42 path.
        linkProperties.addControlParameter(PROPERTY_DESKTOP_URL, recipe.url)
        linkProperties.addControlParameter(PROPERTY_CONTENT_DEEPLINK_URL, "mccormick://recipes/${recipe.id}")
        linkProperties.addControlParameter(PROPERTY_CONTENT_DEEPLINK_PATH, "recipes/${recipe.id}")
        linkProperties.addControlParameter(PROPERTY_SHARE_DATE, SHARE_DATE)
        return linkProperties
    }

    override fun getRecipeUrl(recipe: Recipe): String {
        val buo = getBranchUniversalObject(recipe)
        val linkProperties = getLinkProperties(recipe)
        // The link string comes straight back from getShortUrl, with no callback involved.
        return buo.getShortUrl(context, linkProperties)
    }

    private fun getBranchUniversalObject(video: Video): BranchUniversalObject {
        val buo = BranchUniversalObject()
        // Unlike the recipe builder, the title is set without a null check.
        buo.setTitle(video.title)

        video.thumbnail?.let { buo.setContentImageUrl(it) }

        buo.setContentDescription(video.description)
        return buo
    }

    private fun getLinkProperties(video: Video): LinkProperties {
        val linkProperties = LinkProperties()

        //populate link props
        linkProperties.setChannel(CONTENT_CHANNEL_VALUE)
        linkProperties.setFeature(CONTENT_TYPE)
        linkProperties.setCampaign(CONTENT_RECIPE_FEATURE)
        linkProperties.setStage(FEATURE_VIDEO)

        // videoUrl is the desktop fallback. The path uses the singular form video/{id}, while
        // recipes use a plural prefix.
        linkProperties.addControlParameter(PROPERTY_DESKTOP_URL, video.videoUrl)
        linkProperties.addControlParameter(PROPERTY_CONTENT_DEEPLINK_URL, "mccormick://video/${video.id}")
        linkProperties.addControlParameter(PROPERTY_CONTENT_DEEPLINK_PATH, "video/${video.id}")
        linkProperties.addControlParameter(PROPERTY_SHARE_DATE, SHARE_DATE)
        return linkProperties
    }

    override fun getVideoUrl(video: Video): String {
        val buo = getBranchUniversalObject(video)
        val linkProperties = getLinkProperties(video)
        return buo.getShortUrl(context, linkProperties)
    }

    private fun getBranchUniversalObject(contest: Contest): BranchUniversalObject {
        val buo = BranchUniversalObject()
        // Title, image and text come from whichever state data resolveCurrentContestStateData
        // returns, not from fixed contest fields.
        val contestCurrentState = contest.resolveCurrentContestStateData()
        contestCurrentState.title?.let { buo.setTitle(it) }

        contestCurrentState.featuredBackgroundImage?.let {
            buo.setContentImageUrl(it)
        }

        // Falls back to the headline when the description is null.
        buo.setContentDescription(
            contestCurrentState.description ?: contestCurrentState.headline
        )

        return buo
    }

    private fun getLinkProperties(contest: Contest): LinkProperties {
        val linkProperties = LinkProperties()

        //populate link props
        linkProperties.setChannel(CONTENT_CHANNEL_VALUE)
        linkProperties.setFeature(CONTENT_TYPE)
        linkProperties.setCampaign(CONTENT_RECIPE_FEATURE)
        linkProperties.setStage(FEATURE_CONTEST)

        // The desktop fallback is taken from the contest's shareSoftAsk data.
        linkProperties.addControlParameter(PROPERTY_DESKTOP_URL, contest.shareSoftAsk.shareContestDesktopLandpageURL)
        linkProperties.addControlParameter(PROPERTY_CONTENT_DEEPLINK_URL, "mccormick://contest/${contest.id}")
        linkProperties.addControlParameter(PROPERTY_CONTENT_DEEPLINK_PATH, "contest/${contest.id}")
        linkProperties.addControlParameter(PROPERTY_SHARE_DATE, SHARE_DATE)
        // Only contest links also carry the scheme URL as a tag.
        linkProperties.addTag("mccormick://contest/${contest.id}")

        return linkProperties
    }

    override fun getContestUrl(contest: Contest): String {
        val buo = getBranchUniversalObject(contest)
        val linkProperties = getLinkProperties(contest)
        return buo.getShortUrl(context, linkProperties)
    }

    private fun getBranchUniversalObject(collection: Collection): BranchUniversalObject {
        val buo = BranchUniversalObject()
        // Only a title is set; collections get no image or description.
        collection.name?.let { buo.setTitle(it) }
        return buo
    }

    private fun getLinkProperties(collection: Collection): LinkProperties {
        val linkProperties = LinkProperties()
        linkProperties.setChannel(CONTENT_CHANNEL_VALUE)
        linkProperties.setFeature(CONTENT_TYPE)
        linkProperties.setCampaign(CONTENT_RECIPE_FEATURE)
        linkProperties.setStage(FEATURE_COLLECTION)

        // Collections get no desktop URL and no share date. The path packs key and value segments
        // that DeepLinkContent.parseCollectionsContent reads back. For example, remoteId r1, name
        // Mix and creator X give collection/remoteId/r1/name/Mix/creator/X. A null name or creator
        // is written as the text "null".
        linkProperties.addControlParameter(PROPERTY_CONTENT_DEEPLINK_URL, "mccormick://collection/${collection.remoteId}")
        linkProperties.addControlParameter(
            PROPERTY_CONTENT_DEEPLINK_PATH,
            "collection/remoteId/${collection.remoteId}/name/${collection.name}/creator/${collection.creator?.fullName()}"
        )
        return linkProperties
    }

    override fun getCollectionUrl(collection: Collection): String {
        val buo = getBranchUniversalObject(collection)
        val linkProperties = getLinkProperties(collection)
        return buo.getShortUrl(context, linkProperties)
    }
}
