/*
 * Lists the fifteen component kinds that a feed can be built from, from content cards to text
 * blocks.
 */
package com.melvero.flavormakers.domain.enums

enum class FeedComponentType {
    ARTICLE,
    RECIPE,
    VR,
    VIDEO,
    MEALPLAN_SETUP,
    QUICK_SEARCH,
    ASSET_CARD,
    PRODUCT,
    FEATURED,
    HEADER_TEXT,
    BODY_TEXT,
    CONTEST,
    WEBPAGE_CTA,
    GIFT_SET,
    LOYALTY_POINTS
}
