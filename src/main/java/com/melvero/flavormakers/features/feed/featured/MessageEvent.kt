/*
 * One-off messages the featured screen emits after login or account creation.
 */
package com.melvero.flavormakers.features.feed.featured

sealed class MessageEvent {
    object LoginPerformed : MessageEvent()
    object CreateAccountPerformed : MessageEvent()
}
