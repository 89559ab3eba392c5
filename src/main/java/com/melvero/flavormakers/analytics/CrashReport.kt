package com.melvero.flavormakers.analytics

/**
 * Report any [Throwable] to the [CrashReport] tool.
 */
interface CrashReport {
    /**
     * Called with an already caught throwable; the shown implementation records it and returns.
     */
    fun reportException(throwable: Throwable)
}
