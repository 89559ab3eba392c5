/*
 * Base RecyclerView adapter that turns on stable ids and uses each position as its id, but only
 * while a screen reader is on.
 */
package com.melvero.flavormakers.tools

import androidx.recyclerview.widget.RecyclerView

abstract class AccessibilityAwareAdapter<T : RecyclerView.ViewHolder>(private val isScreenReaderOn: Boolean) :
    RecyclerView.Adapter<T>() {

    init {
        if (isScreenReaderOn) {
            setHasStableIds(true)
        }
    }

    override fun getItemId(position: Int): Long = if (isScreenReaderOn) {
        position.toLong()
    } else {
        // With no screen reader, the adapter keeps RecyclerView's default id.
        super.getItemId(position)
    }
}
