/*
 * Turns a JSON array of SDK entries into SDKItem values in array order. For each entry, a
 * caller-supplied lookup gives the consent code for its id, and ConsentStatus.fromValue maps that
 * code.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.extensions.getNullable
import com.lansano.otpublishers.headless.UI.extensions.getStringOr
import com.lansano.otpublishers.headless.UI.extensions.getStringOrDefault
import org.json.JSONArray
import org.json.JSONObject

internal fun parseSdkItemList(
    json: JSONArray?,
    getSdkConsentStatus: (String) -> Int,
): List<SDKItem> {
    val sdkItemList = mutableListOf<SDKItem>()
    // A null array gives an empty list instead of failing.
    if (json == null) return sdkItemList
    for (i in 0 until json.length()) {
        // org.json's getJSONObject throws if an element is not an object, which aborts the whole
        // list.
        val sdkListItem = json.getJSONObject(i)
        val sdkItem = parseSdkItem(sdkListItem, getSdkConsentStatus)
        sdkItemList.add(sdkItem)
    }
    return sdkItemList
}

private fun parseSdkItem(
    json: JSONObject,
    getSdkConsentStatus: (String) -> Int,
): SDKItem {
    // With "-1" as the given fallback, the consent lookup is still called with that id.
    val id = json.getStringOr("SdkId", "-1")
    val name = json.getStringOrDefault("Name")
    val description = json.getNullable("Description")
    val consentState = ConsentStatus.fromValue(getSdkConsentStatus(id))
    return SDKItem(
        id = id,
        name = name,
        description = description,
        consentState = consentState
    )
}
