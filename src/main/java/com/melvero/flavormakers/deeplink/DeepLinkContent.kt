/*
 * Parses collection content, laid out as alternating key and value segments separated by slashes,
 * into a CollectionsContent.
 */
package com.melvero.flavormakers.deeplink

import com.melvero.flavormakers.tools.AppLog

object DeepLinkContent {
    private fun getSubContentValue(content: String, key: String): String {
        val contentList = content.split("/")
        val keyIndex = contentList.indexOf(key)
        // The value is the segment right after the key's first occurrence, so
        // "remoteId/7/name/Mix" gives "7" for remoteId. A missing key, or a key in last place,
        // logs the failure and yields an empty string.
        return if (keyIndex >= 0 && keyIndex < contentList.size - 1) {
            contentList[keyIndex + 1]
        } else {
            AppLog.dev("DeepLinkContent", "error: cannot parse content $content for key $key")
            ""
        }
    }

    fun parseCollectionsContent(content: String): CollectionsContent {
        return CollectionsContent(
            remoteId = getSubContentValue(content, "remoteId"),
            name = getSubContentValue(content, "name"),
            creator = getSubContentValue(content, "creator")
        )
    }
}
