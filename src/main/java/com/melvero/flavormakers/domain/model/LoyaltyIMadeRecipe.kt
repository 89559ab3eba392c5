package com.melvero.flavormakers.domain.model

/**
 * A recipe the user has already earned "I made it" points for.
 */
data class LoyaltyIMadeRecipe(
    val id: String
)
