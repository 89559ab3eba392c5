/*
 * Holds one gift set's id, registered flag, timestamps and optional title.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class UserGiftSetStatusResponseItem(
    val id: String,
    val registered: Boolean,
    val created: String,
    val updated: String,
    val title: String?
)
