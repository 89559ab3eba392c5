/*
 * Wraps onSuccess for withContext; signInWithApple runs it on the UI dispatcher.
 */
package com.melvero.flavormakers.domain.repository

import kotlinx.coroutines.CoroutineScope

internal fun signInWithAppleSuccess(onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { onSuccess() }
