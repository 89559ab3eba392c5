/*
 * Contract for a select-all header: observable selected count, enabled and all-selected flags, and
 * a toggle.
 */
package com.melvero.flavormakers.tools

import androidx.lifecycle.LiveData

interface HeaderSelectAllBehavior {
    val selectedItemCount: LiveData<Int>
    val isEnabled: LiveData<Boolean>
    val isAllSelected: LiveData<Boolean>

    fun toggleSelectAllState()
}
