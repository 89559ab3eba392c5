/*
 * Lists the kinds of content that an action can point to.
 */
package com.melvero.flavormakers.domain.enums

enum class ActionType {
    VIDEO, FEED, RECIPE, ARTICLE, PRODUCT, COMPETITION
}
