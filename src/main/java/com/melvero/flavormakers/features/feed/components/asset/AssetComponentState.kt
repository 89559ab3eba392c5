/*
 * Reduces an Asset to the type flags and source the asset fragment reads; fields are fixed at
 * construction.
 */
package com.melvero.flavormakers.features.feed.components.asset

import com.melvero.flavormakers.domain.enums.AssetType
import com.melvero.flavormakers.domain.model.Asset

class AssetComponentState(asset: Asset) {
    val isImage: Boolean = asset.type == AssetType.IMAGE
    val isVideo: Boolean = asset.type == AssetType.VIDEO
    val source: String = asset.source
}
