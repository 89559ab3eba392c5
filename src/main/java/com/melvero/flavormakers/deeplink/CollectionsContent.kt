/*
 * Holds the remoteId, name and creator strings that DeepLinkContent parses from collection link
 * content.
 */
package com.melvero.flavormakers.deeplink

data class CollectionsContent(
    val remoteId: String,
    val name: String,
    val creator: String
)
