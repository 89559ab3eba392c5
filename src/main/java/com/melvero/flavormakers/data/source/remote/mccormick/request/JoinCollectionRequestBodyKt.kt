/*
 * Builds a JoinCollectionRequestBody by applying the caller's block to a fresh Builder, then
 * building it.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestJoinCollection(buildRequest: JoinCollectionRequestBody.Builder.() -> Unit): JoinCollectionRequestBody {
    return JoinCollectionRequestBody
        .Builder()
        .apply(buildRequest)
        .buildJoinCollectionRequestBody()
}
