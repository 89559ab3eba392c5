/*
 * Wraps onSuccess in a coroutine block that calls it once when run.
 */
package com.melvero.flavormakers.domain.repository

import kotlinx.coroutines.CoroutineScope

internal fun onSuccessUpdateAttributes(onSuccess: () -> Unit): suspend CoroutineScope.() -> Unit =
    { onSuccess() }
