/*
 * Featured actions have only the FEED kind.
 */
package com.melvero.flavormakers.domain.enums

enum class FeaturedActionType {
    FEED
}
