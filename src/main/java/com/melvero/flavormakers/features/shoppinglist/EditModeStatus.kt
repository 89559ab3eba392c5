/*
 * Holds whether edit mode is on and whether entering it selects everything.
 */
package com.melvero.flavormakers.features.shoppinglist

data class EditModeStatus(val isEditModeOn: Boolean = false, val shouldSelectAll: Boolean = true)
