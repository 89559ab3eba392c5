package com.melvero.flavormakers.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that runs the callback only once the given delay
 * has passed without another call; each call cancels the pending one.
 */
fun debounce(
    delay: Long,
    coroutineScope: CoroutineScope,
    callback: () -> Unit,
): () -> Unit {
    // Each returned function holds its own pending job, shared by all its calls.
    var debounceJob: Job? = null
    return {
        debounceJob?.cancel()
        // Cancelling coroutineScope also drops a callback that has not yet run.
        debounceJob = coroutineScope.launch {
            delay(delay)
            callback()
        }
    }
}
