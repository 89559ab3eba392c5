/*
 * Holds whether a loyalty limit was reached, plus an optional title, description and points text,
 * and implements java.io.Serializable.
 */
package com.melvero.flavormakers.domain.model

import java.io.Serializable

data class LoyaltyPointsResolution(
    val limitReached: Boolean,
    val title: String?,
    val description: String?,
    val points: String?
) : Serializable
