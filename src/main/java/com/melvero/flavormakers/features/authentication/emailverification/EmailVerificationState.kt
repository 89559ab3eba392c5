/*
 * Lists the two screen states: Loading shows the progress dialog, and Idle leaves it dismissed.
 */
package com.melvero.flavormakers.features.authentication.emailverification

sealed class EmailVerificationState {
    object Loading : EmailVerificationState()
    object Idle : EmailVerificationState()
}
