/*
 * Asset data whose id, type and source strings are all non-null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class AssetResponse(
    val id: String,
    val type: String,
    val source: String
)
