/*
 * Carries one landing URL string from a remote response and has no other fields or logic.
 */
package com.melvero.flavormakers.data.source.remote.whisk.response

data class TransferUrlResponse(
    val landingUrl: String
)
