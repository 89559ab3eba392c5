/*
 * Wraps onSuccess for withContext; signInWithGoogle runs it on the UI dispatcher.
 */
package com.melvero.flavormakers.domain.repository

import kotlinx.coroutines.CoroutineScope

internal fun signInWithGoogleSuccess(onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { onSuccess() }
