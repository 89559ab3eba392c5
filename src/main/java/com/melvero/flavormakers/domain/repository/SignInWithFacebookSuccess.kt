/*
 * Wraps onSuccess for withContext; signInWithFacebook runs it on the UI dispatcher.
 */
package com.melvero.flavormakers.domain.repository

import kotlinx.coroutines.CoroutineScope

internal fun signInWithFacebookSuccess(onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { onSuccess() }
