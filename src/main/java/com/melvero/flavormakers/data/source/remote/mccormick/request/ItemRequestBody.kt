/*
 * Request body for one shopping list item; the Builder passes the name and step through and turns
 * the status into a numeric indicator.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class ItemRequestBody private constructor(
    val name: String?,
    val stepName: String?,
    val checkedIndicator: Long,
) {

    data class Builder(
        var itemName: String? = null,
        var stepName: String? = null,
        var itemNewStatus: Boolean? = null
    ) {
        fun buildShoppingListItemRequest() =
            ItemRequestBody(
                name = itemName,
                stepName = stepName,
                checkedIndicator = if (itemNewStatus == true) 0L else 1L
            )
    }
}
