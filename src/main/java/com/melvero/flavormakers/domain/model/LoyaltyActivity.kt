/*
 * Links a kind of loyalty activity to the id of the item it concerns.
 */
package com.melvero.flavormakers.domain.model

data class LoyaltyActivity(
    val name: LoyaltyActivityName,
    val itemId: String
)
