/*
 * Builds exception handlers that share the injected CrashReport, each with its own Cause callback.
 */
package com.melvero.flavormakers.tools

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause

class FlavorMakerExceptionHandlerFactory(
    private val crashReport: CrashReport
) {
    fun createExceptionHandler(handler: (Cause) -> Unit) =
        FlavorMakerExceptionHandler(crashReport, handler)
}
