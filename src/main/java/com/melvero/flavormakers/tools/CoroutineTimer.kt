/*
 * Runs a one-shot timeout: start cancels any pending job, then launches a coroutine that waits the
 * duration and invokes onTimeout on the main dispatcher.
 */
package com.melvero.flavormakers.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CoroutineTimer : Timer {

    /**
     * The scope has no Job, so its timers end only by finishing or through cancel.
     */
    object TimerScope : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Unconfined
    }

    private var timerJob: Job? = null

    override fun cancel() {
        timerJob?.run {
            if (isActive) {
                cancel()
            }
        }
    }

    override fun start(durationInMilliseconds: Long, onTimeout: () -> Unit) {
        cancel()
        timerJob = TimerScope.launch {
            delay(durationInMilliseconds)
            withContext(Dispatchers.Main) {
                onTimeout.invoke()
            }
        }
    }

}
