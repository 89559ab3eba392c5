/*
 * Contract for scheduling one task after a millisecond delay, and cancelling it.
 */
package com.melvero.flavormakers.tools

interface Timer {
    fun start(millis: Long, task: () -> Unit)
    fun cancel()
}
