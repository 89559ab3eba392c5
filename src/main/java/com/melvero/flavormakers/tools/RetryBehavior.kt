/*
 * Contract for reacting when the user taps a retry control.
 */
package com.melvero.flavormakers.tools

interface RetryBehavior {
    fun onRetryClicked()
}
