/*
 * Navigation contract for opening the gift set trampoline with its shop URL.
 */
package com.melvero.flavormakers.features.feed.components.giftset

interface GiftSetComponentNavigation {
    fun navigateToGiftSetTrampoline(
        giftSet: String,
        shopUrl: String,
        isLocalhost: Boolean
    )
}
