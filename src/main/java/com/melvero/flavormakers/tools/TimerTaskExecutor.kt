/*
 * Defers a task until a fixed delay begun by start has elapsed, and otherwise runs it right away
 * on the caller's thread.
 */
package com.melvero.flavormakers.tools

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerTaskExecutor(private val time: Long) {
    @Volatile
    private var onFinishTask: Runnable? = null

    @Volatile
    private var isRunning = false

    fun executeWhenDone(task: Runnable) {
        if (isRunning) {
            // Only the last task set while running is kept.
            onFinishTask = task
        } else {
            task.run()
        }
    }

    fun start() {
        isRunning = true
        GlobalScope.launch(Dispatchers.IO) {
            delay(time)
            isRunning = false
            val task = onFinishTask
            onFinishTask = null
            task?.run()
        }
    }
}
