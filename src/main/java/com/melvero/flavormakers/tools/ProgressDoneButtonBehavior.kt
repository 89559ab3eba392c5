/*
 * Progress button behavior that also exposes an observable activated state.
 */
package com.melvero.flavormakers.tools

import androidx.lifecycle.LiveData

interface ProgressDoneButtonBehavior : ProgressButtonBehavior {
    val buttonIsActivated: LiveData<Boolean>
}
