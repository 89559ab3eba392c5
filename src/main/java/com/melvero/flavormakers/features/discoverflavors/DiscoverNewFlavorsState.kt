/*
 * Models the screen's three states. errorCause is non-null only for Error and isLoading is true
 * only for Loading, so either can be read without a type check.
 */
package com.melvero.flavormakers.features.discoverflavors

import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.Spice

sealed class DiscoverNewFlavorsState {

    object Loading : DiscoverNewFlavorsState()

    data class Content(val spiceList: List<Spice>) : DiscoverNewFlavorsState()

    data class Error(val cause: Cause) : DiscoverNewFlavorsState()

    val errorCause: Cause?
        get() = (this as? Error)?.cause

    val isLoading: Boolean
        get() = this is Loading
}
