/*
 * Receives whether an engine load succeeded; a failure carries no details.
 */
package com.melvero.imagerecognition

/** Told whether the recognition engine finished loading. */
interface LoadListener {
    fun onLoaded()

    fun onLoadError()
}
