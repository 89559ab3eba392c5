/*
 * Maps an asset response to an Asset when its type string matches a known AssetType, and returns
 * null otherwise.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.AssetResponse
import com.melvero.flavormakers.domain.enums.AssetType
import com.melvero.flavormakers.domain.model.Asset

class AssetFactory : ModelFactory<AssetResponse, Asset?> {

    private val supportedTypes = AssetType.values().map(AssetType::toString)

    override fun make(input: AssetResponse): Asset? =
        if (supportedTypes.contains(input.type)) {
            Asset(
                id = input.id,
                type = AssetType.valueOf(input.type),
                source = input.source
            )
        } else {
            null
        }
}
