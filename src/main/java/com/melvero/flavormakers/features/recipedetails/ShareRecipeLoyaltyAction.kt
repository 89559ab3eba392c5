/*
 * Offers a suspending call that takes nothing and returns without any effect.
 */
package com.melvero.flavormakers.features.recipedetails

class ShareRecipeLoyaltyAction {

    suspend operator fun invoke() {
    }
}
