/*
 * Bundles a suspending request, which receives a callback to invoke, with two flags and error and
 * success handlers.
 */
package com.melvero.flavormakers.features

import com.melvero.flavormakers.connectivity.Cause

data class GlobalRequest(
    val liteRequest: Boolean,
    val isSync: Boolean,
    val request: suspend (suspend () -> Unit) -> Unit,
    val onError: (suspend (Cause) -> Unit),
    val onSuccess: (suspend () -> Unit),
)
