/*
 * Carries the fields of a gift set component. Only title is required, and requireAuth defaults to
 * false.
 */
package com.melvero.flavormakers.domain.model

data class GiftSetComponentContent(
    val title: String,
    val description: String?,
    val action: String?,
    val imageUrl: String?,
    val giftSet: String?,
    val shopUrl: String?,
    val requireAuth: Boolean = false
) {
    fun isDescriptionNullOrBlank(): Boolean {
        return description.isNullOrBlank()
    }
}
