/*
 * Holds one shopping list item's name, optional step name and a Long checkedIndicator.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

data class RemoteShoppingListItem(
    val name: String,
    val stepName: String?,
    val checkedIndicator: Long
)
