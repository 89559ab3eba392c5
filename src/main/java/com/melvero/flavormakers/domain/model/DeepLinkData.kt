/*
 * Holds deep link attributes, lowercased at creation so later string comparisons need not handle
 * case.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class DeepLinkData private constructor(
    val url: String?,
    val path: String?,
    val channel: String?,
    val feature: String?,
    val campaign: String?,
    val stage: String?,
    val content: String?
) : Parcelable {
    companion object {
        fun create(
            url: String? = null,
            path: String? = null,
            channel: String? = null,
            feature: String? = null,
            campaign: String? = null,
            stage: String? = null,
            content: String? = null
        ): DeepLinkData =
            DeepLinkData(
                url = url?.lowercase(Locale.ROOT),
                path = path?.lowercase(Locale.ROOT),
                channel = channel?.lowercase(Locale.ROOT),
                feature = feature?.lowercase(Locale.ROOT),
                campaign = campaign?.lowercase(Locale.ROOT),
                stage = stage?.lowercase(Locale.ROOT),
                content = content
            )
    }
}
