/*
 * Turns Branch referring parameters into a DeepLinkData and moves it between Intents.
 * extractDataType reads the referring link, channel, feature, campaign and stage. It adds a path
 * normalised to singular prefixes and a content value with its type prefix stripped. The is*
 * predicates test that normalised path. setAppLinkData and getAppLinkData store and read the data
 * under one shared extra key.
 */
package com.melvero.flavormakers.deeplink

import android.content.Intent
import com.melvero.flavormakers.domain.model.DeepLinkData
import org.json.JSONException
import org.json.JSONObject

/**
 * Each check is false for a null path. "recipe/42" matches but "recipes/42" would not, which is
 * why getPath rewrites plural prefixes first.
 */
fun DeepLinkData.isRecipe() = path?.startsWith("recipe/") == true
fun DeepLinkData.isVideo() = path?.startsWith("video/") == true
fun DeepLinkData.isProduct() = path?.startsWith("product/") == true
fun DeepLinkData.isFeatured() = path?.startsWith("featured/") == true
fun DeepLinkData.isContest() = path?.startsWith("contest/") == true
fun DeepLinkData.isArticle() = path?.startsWith("article/") == true
fun DeepLinkData.isGiftSet() = path?.startsWith("gift/") == true
fun DeepLinkData.isCollection() = path?.startsWith("collection/") == true

/**
 * getPath and getContent both read $deeplink_path, but only getPath falls back to
 * +non_branch_link. Such a link can therefore have a path but null content, and the activity then
 * opens the main screen without data.
 */
fun JSONObject.extractDataType() =
    DeepLinkData.create(
        getUrl(), getPath(), getChannel(), getFeature(),
        getCampaign(), getStage(), getContent()
    )

/**
 * Does nothing for a null Intent; getAppLinkData reads the same key back as a Parcelable.
 */
fun setAppLinkData(intent: Intent?, deepLinkData: DeepLinkData?) {
    intent?.putExtra("DEEP_LINK_DATA", deepLinkData)
}

fun Intent?.getAppLinkData() =
    this?.getParcelableExtra<DeepLinkData>("DEEP_LINK_DATA")

/**
 * getString throws JSONException for a missing key, and this maps that to null so every getter
 * returns null instead of failing.
 */
private fun JSONObject.getStringOrNull(key: String) = try {
    getString(key)
} catch (e: JSONException) {
    null
}

private fun JSONObject.getUrl() = getStringOrNull("~referring_link")

private fun JSONObject.getChannel() = getStringOrNull("~channel")

private fun JSONObject.getFeature() = getStringOrNull("~feature")

private fun JSONObject.getCampaign() = getStringOrNull("~campaign")

private fun JSONObject.getStage() = getStringOrNull("~stage")

private fun JSONObject.getContent(): String? {
    // Content is what follows the type prefix, so "recipes/42" gives "42". A collection path keeps
    // its key and value segments, such as "remoteId/r1/name/Mix/creator/X". Unknown prefixes give
    // null.
    val deepLinkContent = getStringOrNull("\$deeplink_path") ?: return null
    return when {
        deepLinkContent.startsWith("recipes/") -> deepLinkContent.substringAfter("recipes/")
        deepLinkContent.startsWith("recipe/") -> deepLinkContent.substringAfter("recipe/")
        deepLinkContent.startsWith("videos/") -> deepLinkContent.substringAfter("videos/")
        deepLinkContent.startsWith("video/") -> deepLinkContent.substringAfter("video/")
        deepLinkContent.startsWith("products/") -> deepLinkContent.substringAfter("products/")
        deepLinkContent.startsWith("product/") -> deepLinkContent.substringAfter("product/")
        deepLinkContent.startsWith("featured/") -> deepLinkContent.substringAfter("featured/")
        deepLinkContent.startsWith("featureds/") -> deepLinkContent.substringAfter("featureds/")
        deepLinkContent.startsWith("contest/") -> deepLinkContent.substringAfter("contest/")
        deepLinkContent.startsWith("contests/") -> deepLinkContent.substringAfter("contests/")
        deepLinkContent.startsWith("article/") -> deepLinkContent.substringAfter("article/")
        deepLinkContent.startsWith("articles/") -> deepLinkContent.substringAfter("articles/")
        // The scheme step leaves the value unchanged unless that text occurs in it. The text after
        // the gift prefix is then cut at its last slash, so "gift/7/box" gives "7" and "gift/7"
        // also gives "7".
        deepLinkContent.startsWith("gifts/") -> deepLinkContent.substringAfter("mccormick://")
            .substringAfter("gifts/").substringBeforeLast("/")
        deepLinkContent.startsWith("gift/") -> deepLinkContent.substringAfter("mccormick://")
            .substringAfter("gift/").substringBeforeLast("/")
        deepLinkContent.startsWith("collection/") ->
            deepLinkContent.substringAfter("collection/")
        deepLinkContent.startsWith("collections/") ->
            deepLinkContent.substringAfter("collections/")
        else -> null
    }
}

/**
 * $deeplink_path, or else +non_branch_link, turned singular as the checks above expect. replace()
 * rewrites every match, not just the prefix: "recipes/42" becomes "recipe/42".
 */
private fun JSONObject.getPath() =
    (getStringOrNull("\$deeplink_path") ?: getStringOrNull("+non_branch_link"))?.run {
        // Values without one of the listed plural prefixes, including any +non_branch_link value,
        // are returned unchanged.
        when {
            startsWith("contests/") -> replace("contests/", "contest/")
            startsWith("recipes/") -> replace("recipes/", "recipe/")
            startsWith("videos/") -> replace("videos/", "video/")
            startsWith("products/") -> replace("products/", "product/")
            startsWith("featureds/") -> replace("featureds/", "featured/")
            startsWith("articles/") -> replace("articles/", "article/")
            startsWith("gifts/") -> replace("gifts/", "gift/")
            startsWith("collections/") -> replace("collections/", "collection/")
            else -> this
        }
    }
