/*
 * Lists the two kinds a search filter can be: a toggle or a button.
 */
package com.melvero.flavormakers.domain.model

enum class SearchFilterType {
    TOGGLE,
    BUTTON
}
