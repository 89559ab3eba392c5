// Stand-in for the consent SDK's JSON helpers, which its in-tree UI data-model parsers call.
package com.lansano.otpublishers.headless.UI.extensions

import org.json.JSONObject

/** The string under [key], or "" when it is absent or null. */
internal fun JSONObject.getStringOrDefault(key: String): String = getStringOr(key, "")

internal fun JSONObject.getStringOr(key: String, default: String): String =
    if (has(key) && !isNull(key)) getString(key) else default

internal fun JSONObject.getNullable(key: String): String? =
    if (has(key) && !isNull(key)) getString(key) else null

/** The boolean under [key]; absent, null or unreadable values give false. */
internal fun JSONObject.getBooleanOr(key: String): Boolean = optBoolean(key, false)
