/*
 * Pairs a feed id with its bundle and its last update time.
 */
package com.melvero.flavormakers.domain.model

import java.util.Calendar

data class FeedConfiguration constructor(
    val id: String,
    val bundle: String,
    val lastUpdated: Calendar
)
