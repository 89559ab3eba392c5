/*
 * Lists the kinds of activity a LoyaltyActivity can name.
 */
package com.melvero.flavormakers.domain.model

enum class LoyaltyActivityName {
    GIFT_SET,
    I_MADE_IT,
    MEAL_PLAN,
    FAVORITE_RECIPE,
    SHARE_RECIPE_VIDEO,
    ADD_RECIPE_MEAL_PLAN
}
