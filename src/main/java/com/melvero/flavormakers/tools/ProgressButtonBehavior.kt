/*
 * Button behavior adding observable enabled state and progress-indicator visibility.
 */
package com.melvero.flavormakers.tools

import androidx.lifecycle.LiveData

interface ProgressButtonBehavior : BaseButtonBehavior {
    val buttonIsEnabled: LiveData<Boolean>
    val progressIsVisible: LiveData<Boolean>
}
