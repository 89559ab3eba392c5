/*
 * ListAdapter base that forwards RecyclerView's attach, detach and recycle callbacks to each
 * LifecycleOwnerViewHolder. This drives the holder's lifecycle events as its view enters the
 * window, leaves it and is recycled.
 */
package com.melvero.flavormakers.tools

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class LifecycleOwnerListAdapter<T : Any, VH : LifecycleOwnerViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
