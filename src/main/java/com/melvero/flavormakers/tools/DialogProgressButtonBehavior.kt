package com.melvero.flavormakers.tools

import androidx.lifecycle.LiveData

/**
 * Exposes the alert dialog positive button enabled state
 * and the progress visibility.
 */
interface DialogProgressButtonBehavior {

    /**
     * The enabled state of the dialog's positive button is bound to this value.
     */
    val positiveButtonIsEnabled: LiveData<Boolean>

    val progressIsVisible: LiveData<Boolean>
}
