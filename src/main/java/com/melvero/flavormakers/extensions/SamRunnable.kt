/*
 * Wraps a Kotlin lambda as a Runnable whose run simply invokes it.
 */
package com.melvero.flavormakers.extensions

class SamRunnable(
    val function: () -> Unit
) : Runnable {

    override fun run() {
        function()
    }
}
