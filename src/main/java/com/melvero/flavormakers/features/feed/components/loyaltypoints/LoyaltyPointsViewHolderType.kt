/*
 * Numeric view-type codes for the loyalty points list, one for each card variant.
 */
package com.melvero.flavormakers.features.feed.components.loyaltypoints

enum class LoyaltyPointsViewHolderType(val value: Int) {
    LOGGED_IN_AWARENESS(0),
    MY_FLAVOR_POINTS(1),
    RETRY_GENERIC_ERROR(2),
    RETRY_NETWORK_ERROR(3);

    companion object {
        /**
         * Returns null for a code that no constant uses, such as 7.
         */
        fun fromInt(value: Int): LoyaltyPointsViewHolderType? {
            return values().find { it.value == value }
        }
    }
}
