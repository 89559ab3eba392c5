/*
 * Makes each RecyclerView holder a LifecycleOwner whose registry starts CREATED and is driven by
 * the adapter. onAttached sends ON_START, onDetached sends ON_PAUSE, and onRecycled sends
 * ON_DESTROY and then builds a new registry. Subclasses overriding these hooks must call super.
 */
package com.melvero.flavormakers.tools

import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

open class LifecycleOwnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

    private var lifecycleRegistry = createLifecycleRegistry()
        private set(value) { field = value }

    private fun createLifecycleRegistry() =
        LifecycleRegistry(this).apply { handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    @CallSuper
    open fun onAttached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    open fun onDetached() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @CallSuper
    open fun onRecycled() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Observers registered on the destroyed registry stay with it, so the next binding starts
        // from a fresh CREATED registry with no observers.
        lifecycleRegistry = createLifecycleRegistry()
    }
}
