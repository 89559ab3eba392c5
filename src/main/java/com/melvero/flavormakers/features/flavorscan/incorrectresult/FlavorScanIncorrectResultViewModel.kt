/*
 * Holds a navigationIsEnabled flag for the incorrect-result sheet, starting true, with a
 * FlavorScanNavigation given at construction.
 */
package com.melvero.flavormakers.features.flavorscan.incorrectresult

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.features.flavorscan.FlavorScanNavigation

class FlavorScanIncorrectResultViewModel(
    private val navigation: FlavorScanNavigation,
) : ViewModel() {

    var navigationIsEnabled = true
}
