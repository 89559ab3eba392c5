/*
 * Holds the VR component's loading flag. The button is enabled exactly when nothing is loading.
 */
package com.melvero.flavormakers.features.feed.components.vr

data class VrComponentState(
    val isLoading: Boolean = false
) {

    /**
     * Derived rather than stored, so it cannot disagree with isLoading.
     */
    val buttonIsEnabled: Boolean
        get() = isLoading.not()

    companion object {
        fun initialState() = VrComponentState(isLoading = false)
        fun loading() = VrComponentState(isLoading = true)
    }
}
