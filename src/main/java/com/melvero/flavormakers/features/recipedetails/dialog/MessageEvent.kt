/*
 * Dialog events: a share request carrying a URL, or a network error.
 */
package com.melvero.flavormakers.features.recipedetails.dialog

sealed class MessageEvent {
    data class Share(val url: String) : MessageEvent()
    object OnNetWorkError : MessageEvent()
}
